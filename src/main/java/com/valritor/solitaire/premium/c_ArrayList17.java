package com.valritor.solitaire.premium;

class c_ArrayList17{
	public c_ArrayList17 m_ArrayList_new(){
		return this;
	}
	public c_IEnumerator9 p_ObjectEnumerator(){
		return null;
	}
	public void p_Clear(){
	}
	public int p_IndexOf3(c_WordBox t_a0){
		return 0;
	}
	public int p_Size(){
		return 0;
	}
	public c_WordBox p_Get2(int t_a0){
		return null;
	}
	public void p_Add12(c_WordBox t_a0){
	}
}
