/*
 * Lays eight dot sprites 45 degrees apart on a circle of radius 0.4·t_size about the centre of the
 * t_size square, then each update turns the node, carrying the dots with it.
 */
package com.valritor.solitaire.premium;

/**
 * A ring of eight fading dots, t_size across, turning t_speed degrees per second.
 */
class c_Spinner extends c_Node2d{
	float m_speed=.0f;
	public c_Spinner m_Spinner_new(float t_size,float t_speed){
		super.m_Node2d_new();
		m_speed=t_speed;
		p_setSize(t_size,t_size,true,true);
		c_Image t_img=bb_director.g_imagePool.p_getCached("nuts_square_rounded_256.png","",1,c_Image.m_DefaultFlags);
		for(int t_i=0;t_i<8;t_i=t_i+1){
			c_Sprite t_dot=new c_Sprite().m_Sprite_new(t_img);
			t_dot.p_setSize(t_size*0.18f,t_size*0.18f,true,true);
			double t_a=Math.PI*2.0*t_i/8.0;
			t_dot.p_setPosition(t_size*(0.5f+0.4f*(float)Math.cos(t_a)),t_size*(0.5f+0.4f*(float)Math.sin(t_a)));
			// Dot 0 gets alpha 0.125 and dot 7 gets 1.0.
			t_dot.p_setAlpha((float)(t_i+1)/8.0f,true);
			p_addChild(t_dot);
		}
		return this;
	}
	public void p_update(int t_ms){
		super.p_update(t_ms);
		// At speed 360 a 16 ms frame adds 5.76 degrees.
		p_setAngle((p_angle()+m_speed*(float)t_ms/1000.0f)%360.0f);
		bb_director.g_invalidated=true;
	}
}
