/*
 * Holds a 2D float coordinate; the no-argument constructor leaves it at (0, 0).
 */
package com.valritor.solitaire.premium;

class c_Point{
	float m_x=.0f;
	float m_y=.0f;
	public final c_Point m_Point_new2(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
	public final c_Point m_Point_new(){
		return this;
	}
}
