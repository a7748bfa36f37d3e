package com.valritor.solitaire.premium;

class c_Node2{
	c_Node2 m__succ;
	c_Node2 m__pred;
	c_JSONDataItem m__data;
	public c_Node2 m_Node_new(c_Node2 t_a0,c_Node2 t_a1,c_JSONDataItem t_a2){
		return this;
	}
	public c_Node2 m_Node_new2(){
		return this;
	}
}
