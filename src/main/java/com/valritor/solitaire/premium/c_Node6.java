package com.valritor.solitaire.premium;

class c_Node6{
	c_Node6 m__succ;
	c_Node6 m__pred;
	c_Particle m__data;
	public c_Node6 m_Node_new(c_Node6 t_a0,c_Node6 t_a1,c_Particle t_a2){
		return this;
	}
	public c_Node6 m_Node_new2(){
		return this;
	}
	public void p_Remove5(){
	}
}
