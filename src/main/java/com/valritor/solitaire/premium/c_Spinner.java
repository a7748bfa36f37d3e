package com.valritor.solitaire.premium;

class c_Spinner extends c_Node2d{
	public c_Spinner m_Spinner_new(float t_a0,float t_a1){
		return this;
	}
}
