package com.valritor.solitaire.premium;

class c_Shade extends c_Node2d{
	public c_Shade m_Shade_new(boolean t_a0){
		return this;
	}
	public void p_show(boolean t_a0){
	}
}
