package com.valritor.solitaire.premium;

/**
 * Base of the timed actions: eases a fraction from 0 to 1 over the duration (from activation),
 * then reports to its callback and starts the chained action.
 */
class c_TweenAction extends c_Action{
	int m__duration=0;
	int m__elapsed=0;
	c_IActionCallback m__callback=null;
	c_Tweener m__tween=null;
	public final c_TweenAction m_TweenAction_new(int t_duration,c_IActionCallback t_callback,int t_tweenType){
		super.m_Action_new();
		m__duration=t_duration;
		m__callback=t_callback;
		if(t_tweenType==0){
			m__tween=new c_LinearTween().m_LinearTween_new();
		}else{
			m__tween=new c_EaseTween().m_EaseTween_new(t_tweenType);
		}
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__elapsed=0;
		p_start(t_node);
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaTimeMS){
		m__elapsed=Math.min(m__elapsed+t_deltaTimeMS,Math.max(m__duration,0));
		p_apply(t_node,m__duration>0?m__tween.p_Do((float)m__elapsed,0.0f,1.0f,(float)m__duration):1.0f);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaTimeMS){
		if(m__elapsed<m__duration){
			return false;
		}
		if(m__callback!=null){
			m__callback.p_onActionComplete(this,t_node);
		}
		if(p_nextAction()!=null && p_nextNode()!=null){
			p_nextNode().p_addAction(p_nextAction());
		}
		return true;
	}
	/**
	 * Takes the node's starting state.
	 */
	public void p_start(c_Node2d t_node){
	}
	/**
	 * Sets the node's state for the eased fraction t_k (0 at the start, 1 at the end).
	 */
	public void p_apply(c_Node2d t_node,float t_k){
	}
}
