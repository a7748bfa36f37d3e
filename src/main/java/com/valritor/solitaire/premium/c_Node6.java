package com.valritor.solitaire.premium;

/**
 * Node of c_List2: linking a new node between its successor and predecessor inserts it.
 */
class c_Node6{
	c_Node6 m__succ;
	c_Node6 m__pred;
	c_Particle m__data;
	public final c_Node6 m_Node_new(c_Node6 t_succ,c_Node6 t_pred,c_Particle t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node6 m_Node_new2(){
		return this;
	}
	/**
	 * Unlinks the node; its own links stay, so a walk can still step on. A second call does nothing.
	 */
	public final void p_Remove5(){
		if(m__succ.m__pred!=this){
			return;
		}
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
	}
}
