package com.valritor.solitaire.premium;

/**
 * Fades the node and its children to an alpha over a duration in ms (0: at once).
 */
class c_FadeAction extends c_TweenAction{
	float m__to=.0f;
	float m__from=.0f;
	public c_FadeAction m_FadeAction_new(float t_alpha,float t_duration,c_IActionCallback t_callback){
		super.m_TweenAction_new((int)t_duration,t_callback,0);
		m__to=t_alpha;
		return this;
	}
	public final void p_start(c_Node2d t_node){
		m__from=t_node.p_alpha();
	}
	public final void p_apply(c_Node2d t_node,float t_k){
		t_node.p_setAlpha(m__from+(m__to-m__from)*t_k,true);
	}
}
