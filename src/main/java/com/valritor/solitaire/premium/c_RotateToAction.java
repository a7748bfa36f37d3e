package com.valritor.solitaire.premium;

/**
 * Turns the node to an angle at a speed in degrees per second.
 */
class c_RotateToAction extends c_TweenAction{
	float m__to=.0f;
	float m__from=.0f;
	float m__speed=.0f;
	public c_RotateToAction m_RotateToAction_new(float t_angle,float t_speed,c_IActionCallback t_callback,int t_tweenType){
		super.m_TweenAction_new(0,t_callback,t_tweenType);
		m__to=t_angle;
		m__speed=t_speed;
		return this;
	}
	public final void p_start(c_Node2d t_node){
		m__from=t_node.p_angle();
		m__duration=m__speed>0.0f?(int)(Math.abs(m__to-m__from)*1000.0f/m__speed):0;
	}
	public final void p_apply(c_Node2d t_node,float t_k){
		t_node.p_setAngle(m__from+(m__to-m__from)*t_k);
	}
}
