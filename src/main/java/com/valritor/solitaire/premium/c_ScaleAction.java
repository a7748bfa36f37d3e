package com.valritor.solitaire.premium;

/**
 * Scales the node (children with it) by a factor of its size at activation.
 */
class c_ScaleAction extends c_TweenAction{
	float m__factor=1.0f;
	float m__fromW=.0f;
	float m__fromH=.0f;
	public c_ScaleAction m_ScaleAction_new(float t_factor,int t_duration,c_IActionCallback t_callback,int t_tweenType){
		super.m_TweenAction_new(t_duration,t_callback,t_tweenType);
		m__factor=t_factor;
		return this;
	}
	public final void p_start(c_Node2d t_node){
		m__fromW=t_node.p_width();
		m__fromH=t_node.p_height();
	}
	public final void p_apply(c_Node2d t_node,float t_k){
		float t_s=1.0f+(m__factor-1.0f)*t_k;
		t_node.p_setSize(m__fromW*t_s,m__fromH*t_s,true,true);
	}
}
