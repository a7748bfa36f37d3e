package com.valritor.solitaire.premium;

class c_Action{
	public c_Action m_Action_new(){
		return this;
	}
	public void p_onActivated(c_Node2d t_a0){
	}
	public boolean p_isDone(c_Node2d t_a0,int t_a1){
		return false;
	}
	public void p_doStep(c_Node2d t_a0,int t_a1){
	}
	public c_Action p_nextAction(){
		return null;
	}
	public c_Node2d p_nextNode(){
		return null;
	}
	public void p_setNextAction(c_Action t_a0,c_Node2d t_a1){
	}
}
