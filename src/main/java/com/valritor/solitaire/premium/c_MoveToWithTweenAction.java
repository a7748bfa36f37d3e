/*
 * p_start records the start point when the action begins, not when it is built. p_apply then moves
 * the node linearly toward the target.
 */
package com.valritor.solitaire.premium;

/**
 * Moves the node's position from where it is at activation to (x,y).
 */
class c_MoveToWithTweenAction extends c_TweenAction{
	float m__toX=.0f;
	float m__toY=.0f;
	float m__fromX=.0f;
	float m__fromY=.0f;
	public c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_x,float t_y,int t_duration,c_IActionCallback t_callback,int t_tweenType){
		super.m_TweenAction_new(t_duration,t_callback,t_tweenType);
		m__toX=t_x;
		m__toY=t_y;
		return this;
	}
	public final void p_start(c_Node2d t_node){
		m__fromX=t_node.p_x();
		m__fromY=t_node.p_y();
	}
	public final void p_apply(c_Node2d t_node,float t_k){
		// For example, from (0,0) to (100,40) at t_k 0.5, the node is at (50,20).
		t_node.p_setPosition(m__fromX+(m__toX-m__fromX)*t_k,m__fromY+(m__toY-m__fromY)*t_k);
	}
}
