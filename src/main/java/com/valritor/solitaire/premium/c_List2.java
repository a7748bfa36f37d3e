/*
 * A circular doubly linked list of particles built around a head sentinel node. Removal compares
 * particles by reference and unlinks every matching node.
 */
package com.valritor.solitaire.premium;

class c_List2{
	c_Node6 m__head=(new c_HeadNode2()).m_HeadNode_new();
	public final c_Node6 p_AddLast2(c_Particle t_data){
		return (new c_Node6()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List2 m_List_new2(c_Particle[] t_data){
		c_Particle[] t_items=t_data;
		int t_i=0;
		while(t_i<bb_std_lang.length(t_items)){
			c_Particle t_t=t_items[t_i];
			t_i=t_i+1;
			p_AddLast2(t_t);
		}
		return this;
	}
	public final int p_RemoveEach2(c_Particle t_value){
		c_Node6 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is saved before the node is unlinked, so the walk continues past a
			// removed node.
			c_Node6 t_succ=t_node.m__succ;
			if(p_Equals7(t_node.m__data,t_value)){
				t_node.p_Remove5();
			}
			t_node=t_succ;
		}
		return 0;
	}
	/**
	 * Removes every occurrence of the value, not just the first one.
	 */
	public final void p_Remove4(c_Particle t_value){
		p_RemoveEach2(t_value);
	}
	public final c_List2 m_List_new(){
		return this;
	}
	public final boolean p_Equals7(c_Particle t_lhs,c_Particle t_rhs){
		return t_lhs==t_rhs;
	}
}
