/*
 * p_update turns the emission rate and elapsed ms into a running fractional count of particles
 * owed. Each whole unit calls p_emit, which reuses a cached particle or makes one, randomises it
 * and adds it to m__live. Per-second values are divided by 1000 to become per-ms, and gravity by
 * 1000000 to become per ms squared.
 */
package com.valritor.solitaire.premium;

import java.util.ArrayList;
import java.util.Random;

/**
 * Particle emitter. Particles are its children, emitted from its origin while m_emitting (after
 * the start delay) at the emission rate until m_maxEmittedParticles. Rates are given per second
 * and sizes, lifespans and angles as (value, variation); retired particles return to the cache.
 * Angles are degrees, 0 pointing right and 90 up.
 */
class c_Emitter extends c_Node2d{
	/**
	 * 0 or less means no limit on emitted particles.
	 */
	int m_maxEmittedParticles=0;
	float m_emissionAngle=.0f;
	float m_emissionAngleVar=.0f;
	float m_particleAngleVar=.0f;
	int m_emittedParticleCount=0;
	boolean m_emitting=false;
	c_Image m__image=null;
	c_List2 m__live=new c_List2().m_List_new();
	ArrayList<c_Particle> m__cache=new ArrayList<c_Particle>();
	Random m__rnd=new Random();
	float m__pw=.0f;
	float m__ph=.0f;
	/**
	 * A fraction applied to both sides together: 0.2 scales a particle by 0.8 to 1.2 and keeps its
	 * aspect ratio.
	 */
	float m__sizeVar=.0f;
	float m__growthX=.0f;
	float m__growthY=.0f;
	float m__fade=.0f;
	float m__fadeVar=.0f;
	float m__life=1.0f;
	float m__lifeVar=.0f;
	float m__rate=.0f;
	float m__rateVar=.0f;
	float m__spin=.0f;
	float m__spinVar=.0f;
	float m__speed=.0f;
	float m__speedVar=.0f;
	/**
	 * Each entry is one colour array, picked at random per particle; null or empty leaves the
	 * particle's colour as it was.
	 */
	int[][] m__colors=null;
	float m__gravityX=.0f;
	float m__gravityY=.0f;
	float m__friction=.0f;
	int m__delay=0;
	/**
	 * Fractional backlog of particles owed; each whole unit becomes one p_emit.
	 */
	float m__due=.0f;
	/**
	 * Particle size starts at the image size; with a null image it stays 0 until
	 * p_setParticleDimensions is called.
	 */
	public c_Emitter m_Emitter_new(c_Image t_image,Object t_unused1,Object t_unused2,boolean t_unused3){
		super.m_Node2d_new();
		m__image=t_image;
		if(t_image!=null){
			m__pw=t_image.p_Width();
			m__ph=t_image.p_Height();
		}
		return this;
	}
	/**
	 * Uniform in value-var to value+var, so vary(10,2) gives 8 up to 12.
	 */
	public final float p_vary(float t_value,float t_var){
		return t_value+t_var*(m__rnd.nextFloat()*2.0f-1.0f);
	}
	/**
	 * Width, height, and the size variation as a fraction.
	 */
	public void p_setParticleDimensions(float t_w,float t_h,float t_var){
		m__pw=t_w;
		m__ph=t_h;
		m__sizeVar=t_var;
	}
	public void p_setParticleGrowthRate(float t_x,float t_y){
		m__growthX=t_x;
		m__growthY=t_y;
	}
	public void p_setFadeRate(float t_rate,float t_var){
		m__fade=t_rate;
		m__fadeVar=t_var;
	}
	public void p_setParticleLifespan(float t_seconds,float t_var){
		m__life=t_seconds;
		m__lifeVar=t_var;
	}
	public void p_setEmissionRate(float t_rate,float t_var){
		m__rate=t_rate;
		m__rateVar=t_var;
	}
	public void p_setParticleAngularVelocity(float t_degrees,float t_var){
		m__spin=t_degrees;
		m__spinVar=t_var;
	}
	public void p_setParticleSpeed(float t_speed,float t_var){
		m__speed=t_speed;
		m__speedVar=t_var;
	}
	public void p_setParticleColors(int[][] t_colors){
		m__colors=t_colors;
	}
	/**
	 * y is negated so that 90 degrees points up: strength 100 at 90 gives gravity of about
	 * (0,-100).
	 */
	public void p_setGravity(float t_strength,float t_angle){
		double t_r=Math.toRadians(t_angle);
		m__gravityX=t_strength*(float)Math.cos(t_r);
		m__gravityY=-t_strength*(float)Math.sin(t_r);
	}
	public void p_setFriction(float t_friction){
		m__friction=t_friction;
	}
	/**
	 * Builds hidden children ahead of time, so later emits reuse them instead of allocating.
	 */
	public void p_cacheParticles(int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			m__cache.add(p_newParticle());
		}
	}
	/**
	 * A new particle becomes a hidden child at once, before it is ever emitted.
	 */
	public final c_Particle p_newParticle(){
		c_Particle t_p=new c_Particle().m_Particle_new(m__image,this);
		t_p.p_visible2(false);
		p_addChild(t_p);
		return t_p;
	}
	/**
	 * Kept as int ms and counted down by p_update; this also clears the emission backlog.
	 */
	public void p_setStartDelay(float t_seconds){
		m__delay=(int)(t_seconds*1000.0f);
		m__due=.0f;
	}
	/**
	 * The cache is used as a stack: p_emit takes from the end, so the particle recycled last is
	 * reused first.
	 */
	public void p_recycleParticle(c_Particle t_particle){
		m__live.p_Remove4(t_particle);
		t_particle.p_visible2(false);
		m__cache.add(t_particle);
	}
	public final void p_emit(){
		c_Particle t_p=m__cache.isEmpty()?p_newParticle():m__cache.remove(m__cache.size()-1);
		float t_s=p_vary(1.0f,m__sizeVar);
		t_p.p_setSize(m__pw*t_s,m__ph*t_s,false,false);
		t_p.p_setPosition(0.0f,0.0f);
		// The variation is halved, so m_particleAngleVar is the full spread: 40 gives -20 to 20
		// degrees.
		t_p.p_setAngle(p_vary(0.0f,m_particleAngleVar*.5f));
		t_p.p_setAlpha(1.0f,true);
		if(m__colors!=null && m__colors.length>0){
			t_p.p_setColor2(m__colors[m__rnd.nextInt(m__colors.length)]);
		}
		// Halved in the same way: an angle of 90 with var 30 spreads from 75 to 105 degrees.
		double t_a=Math.toRadians(p_vary(m_emissionAngle,m_emissionAngleVar*.5f));
		// From per second to per ms: 200 per second becomes 0.2 per ms.
		float t_v=p_vary(m__speed,m__speedVar)/1000.0f;
		t_p.m_speed.m_x=t_v*(float)Math.cos(t_a);
		t_p.m_speed.m_y=-t_v*(float)Math.sin(t_a);
		// Gravity is per second squared, so it is divided by 1000000 to get per ms squared.
		t_p.m_accelX=m__gravityX/1000000.0f;
		t_p.m_accelY=m__gravityY/1000000.0f;
		t_p.m_friction=m__friction/1000.0f;
		t_p.m_growthX=m__growthX/1000.0f;
		t_p.m_growthY=m__growthY/1000.0f;
		t_p.m_fadeRate=p_vary(m__fade,m__fadeVar)/1000.0f;
		t_p.m_angularVelocity=p_vary(m__spin,m__spinVar)/1000.0f;
		// Lifespan goes from seconds to int ms: 1.5 becomes 1500.
		t_p.m_lifeSpan=(int)(p_vary(m__life,m__lifeVar)*1000.0f);
		t_p.m_elapsed=0;
		t_p.p_visible2(true);
		m__live.p_AddLast2(t_p);
		m_emittedParticleCount+=1;
	}
	public void p_update(int t_ms){
		super.p_update(t_ms);
		if(!m_emitting){
			return;
		}
		// Nothing is emitted while the delay runs, including the step that takes it to 0 or below.
		if(m__delay>0){
			m__delay-=t_ms;
			return;
		}
		// The rate is re-randomised on every update and clamped at 0. At 30 per second and 16 ms
		// this adds 0.48, so about every other frame emits one particle.
		m__due+=Math.max(0.0f,p_vary(m__rate,m__rateVar))*(float)t_ms/1000.0f;
		// Any fraction left over stays in m__due for the next update.
		while(m__due>=1.0f && (m_maxEmittedParticles<=0 || m_emittedParticleCount<m_maxEmittedParticles)){
			p_emit();
			m__due-=1.0f;
		}
		// Reaching the cap turns emitting off and drops the backlog.
		if(m_maxEmittedParticles>0 && m_emittedParticleCount>=m_maxEmittedParticles){
			m_emitting=false;
			m__due=.0f;
		}
	}
}
