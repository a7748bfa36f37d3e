package com.valritor.solitaire.premium;

class c_ArrayList18{
	public c_ArrayList18 m_ArrayList_new(){
		return this;
	}
	public void p_Add13(c_NavButton t_a0){
	}
	public int p_Size(){
		return 0;
	}
	public c_NavButton p_GetLast(){
		return null;
	}
}
