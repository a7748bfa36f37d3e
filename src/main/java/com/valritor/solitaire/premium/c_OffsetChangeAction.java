/*
 * Both endpoints are fixed at construction, so there is no p_start. Each step passes the
 * interpolated offset to the area.
 */
package com.valritor.solitaire.premium;

/**
 * Animates a c_PhotoArea's strip offset through p_placePhotos.
 */
class c_OffsetChangeAction extends c_TweenAction{
	float m__from=.0f;
	float m__to=.0f;
	public c_OffsetChangeAction m_OffsetChangeAction_new(float t_from,float t_to,int t_duration,c_IActionCallback t_callback,int t_tweenType){
		super.m_TweenAction_new(t_duration,t_callback,t_tweenType);
		m__from=t_from;
		m__to=t_to;
		return this;
	}
	public final void p_apply(c_Node2d t_node,float t_k){
		c_PhotoArea t_area=bb_std_lang.as(c_PhotoArea.class,t_node);
		// A node that is not a c_PhotoArea fails this check, and nothing happens for that step.
		if(t_area!=null){
			t_area.p_placePhotos(m__from+(m__to-m__from)*t_k);
		}
	}
}
