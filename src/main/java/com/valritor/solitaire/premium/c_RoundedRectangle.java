package com.valritor.solitaire.premium;

class c_RoundedRectangle extends c_Node2d{
	public c_RoundedRectangle m_RoundedRectangle_new(float t_a0,float t_a1,float t_a2,int[] t_a3,boolean t_a4){
		return this;
	}
}
