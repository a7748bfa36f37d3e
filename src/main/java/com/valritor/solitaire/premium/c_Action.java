package com.valritor.solitaire.premium;

/**
 * Something a node runs over time. Each update the node calls p_doStep then p_isDone; an action
 * that reports done is dropped. p_onActivated runs whenever the action is added to a node.
 */
class c_Action{
	c_Action m__nextAction=null;
	c_Node2d m__nextNode=null;
	int m__gen=0;
	public c_Action m_Action_new(){
		return this;
	}
	public void p_onActivated(c_Node2d t_node){
	}
	public boolean p_isDone(c_Node2d t_node,int t_deltaTimeMS){
		return true;
	}
	public void p_doStep(c_Node2d t_node,int t_deltaTimeMS){
	}
	public c_Action p_nextAction(){
		return m__nextAction;
	}
	public c_Node2d p_nextNode(){
		return m__nextNode;
	}
	/**
	 * When this action is done, t_action is added to t_node.
	 */
	public void p_setNextAction(c_Action t_action,c_Node2d t_node){
		m__nextAction=t_action;
		m__nextNode=t_node;
	}
}
