package com.valritor.solitaire.premium;

class c_IntArrayList{
	public c_IntArrayList m_IntArrayList_new(){
		return this;
	}
	public void p_AddInt(int t_a0){
	}
	public boolean p_ContainsInt(int t_a0){
		return false;
	}
	public c_IEnumerator10 p_ObjectEnumerator(){
		return null;
	}
}
