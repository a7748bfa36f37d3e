/*
 * A timed action that adds each step's delta to an elapsed count. Once the count reaches the
 * delay, it notifies the callback receiver and queues its next action on the next node. A one-shot
 * timer then reports done. A repeated timer restarts from 0 and fires again after another full
 * delay.
 */
package com.valritor.solitaire.premium;

class c_TimerAction extends c_Action{
	int m__delay=0;
	public final void p_init2(int t_delay,int t_callbackId,c_IActionCallback t_callbackReceiver,boolean t_repeated){
		this.m__delay=t_delay;
		this.m__callbackReceiver=t_callbackReceiver;
		this.m__timerId=t_callbackId;
		this.m__isRepeated=t_repeated;
	}
	public final c_TimerAction m_TimerAction_new(int t_delay,int t_callbackId,c_IActionCallback t_callbackReceiver,boolean t_repeated){
		super.m_Action_new();
		p_init2(t_delay,t_callbackId,t_callbackReceiver,t_repeated);
		return this;
	}
	c_IActionCallback m__callbackReceiver=null;
	int m__timerId=0;
	boolean m__isRepeated=false;
	public final c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_delay(int t_delay){
		this.m__delay=t_delay;
	}
	public final int p_delay2(){
		return m__delay;
	}
	@Override
	public final void p_onActivated(c_Node2d t_node){
		this.m__elapsedTime=0;
	}
	public final void p_reset(){
		this.m__elapsedTime=0;
	}
	@Override
	public final boolean p_isDone(c_Node2d t_node,int t_deltaTimeMS){
		// A delay of 0 fires on the first check.
		if(this.m__elapsedTime>=this.m__delay){
			if(m__callbackReceiver!=null){
				this.m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			// The chained action is added again on every firing of a repeated timer.
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(!m__isRepeated){
				return true;
			}
			// Any overshoot is discarded: with a 100 ms delay and 30 ms steps, the timer fires at
			// 120 and the next count starts from 0.
			p_reset();
		}
		return false;
	}
	@Override
	public final void p_doStep(c_Node2d t_node,int t_deltaTimeMS){
		this.m__elapsedTime+=t_deltaTimeMS;
	}
	int m__elapsedTime=0;
}
