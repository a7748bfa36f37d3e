/*
 * Runs one sprite of a particle effect through a life of timed updates. Each update scales the
 * per-unit rates for growth, spin, fade, acceleration and friction by the elapsed time, applies
 * them, and then moves the sprite by its speed. The particle hides itself and goes back to its
 * emitter once its life span is over, once its size or alpha would fall to zero or below, or once
 * it leaves bounds that were set. After that, later updates stop at the visibility check.
 */
package com.valritor.solitaire.premium;

class c_Particle extends c_Sprite{
	c_Emitter m_emitter=null;
	boolean m_canBeOutsideBoundaries=true;
	float m_boundTop=.0f;
	float m_boundBottom=.0f;
	float m_boundLeft=.0f;
	float m_boundRight=.0f;
	float m_growthX=.0f;
	float m_growthY=.0f;
	int m_elapsed=0;
	int m_lifeSpan=0;
	float m_fadeRate=.0f;
	float m_accelX=.0f;
	float m_accelY=.0f;
	float m_friction=.0f;
	float m_angularVelocity=.0f;
	public c_Particle(){
	}
	public final c_Particle m_Particle_new(c_Image t_image,c_Emitter t_emitter){
		super.m_Sprite_new(t_image);
		m_emitter=t_emitter;
		return this;
	}
	public final c_Particle m_Particle_new2(){
		super.m_Sprite_new3();
		return this;
	}
	/**
	 * Any call turns on the bounds check, which is made against the position after each move and
	 * uses the same axes as p_x and p_y.
	 */
	public final void p_setBoundaries(float t_t,float t_b,float t_l,float t_r){
		m_canBeOutsideBoundaries=false;
		m_boundTop=t_t;
		m_boundBottom=t_b;
		m_boundLeft=t_l;
		m_boundRight=t_r;
		return;
	}
	public final void p_retire(){
		p_visible2(false);
		m_emitter.p_recycleParticle(this);
		return;
	}
	public void p_update(int t_t){
		super.p_update(t_t);
		if(!p_visible()){
			return;
		}
		m_elapsed+=t_t;
		// The test is strictly greater, so with a life span of 1000 and 16-unit steps the particle
		// retires on the update that takes elapsed to 1008.
		if(m_elapsed>m_lifeSpan){
			p_retire();
			return;
		}
		if(m_growthX!=0.0f || m_growthY!=0.0f){
			// Growth rates are per time unit, so a growthX of -0.1 over a step of 16 shrinks the
			// width by 1.6. A size of zero or less retires the particle before setSize can receive
			// it.
			float t_nw=p_width()+m_growthX*(float)(t_t);
			float t_nh=p_height()+m_growthY*(float)(t_t);
			if(t_nw<=0.0f || t_nh<=0.0f){
				p_retire();
				return;
			}
			p_setSize(t_nw,t_nh,true,true);
		}
		if(m_angularVelocity!=0.0f){
			p_setAngle(p_angle()+m_angularVelocity*(float)(t_t));
		}
		if(m_fadeRate!=0.0f){
			// With an alpha of 0.5, a fadeRate of -0.01 and a step of 16, the new alpha is 0.34.
			float t_na=p_alpha()+m_fadeRate*(float)(t_t);
			if(t_na<=0.0f){
				p_retire();
				return;
			}
			p_setAlpha(t_na,true);
		}
		m_speed.m_x+=m_accelX*(float)(t_t);
		m_speed.m_y+=m_accelY*(float)(t_t);
		if(m_friction>0.0f){
			// Each axis loses friction*speed*t, so a friction of 0.001 over a step of 16 removes
			// 1.6% of the speed.
			m_speed.m_x-=m_friction*m_speed.m_x*(float)(t_t);
			m_speed.m_y-=m_friction*m_speed.m_y*(float)(t_t);
		}
		p_setPosition(p_x()+m_speed.m_x*(float)(t_t),p_y()+m_speed.m_y*(float)(t_t));
		if(!m_canBeOutsideBoundaries){
			if(p_x()<m_boundLeft || p_x()>m_boundRight || p_y()<m_boundTop || p_y()>m_boundBottom){
				p_retire();
				return;
			}
		}
	}
}
