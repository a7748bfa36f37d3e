package com.valritor.solitaire.premium;

class c_ArrayList11{
	public c_ArrayList11 m_ArrayList_new(){
		return this;
	}
	public void p_Clear(){
	}
	public void p_Add6(c_StringArrayList t_a0){
	}
	public c_IEnumerator4 p_ObjectEnumerator(){
		return null;
	}
	public c_StringArrayList p_Get2(int t_a0){
		return null;
	}
	public int p_Size(){
		return 0;
	}
}
