package com.valritor.solitaire.premium;

class c_ArrayList14{
	public c_ArrayList14 m_ArrayList_new(){
		return this;
	}
	public int p_Size(){
		return 0;
	}
	public c_TileLayer p_Get2(int t_a0){
		return null;
	}
	public c_IEnumerator7 p_ObjectEnumerator(){
		return null;
	}
	public void p_Clear(){
	}
	public void p_Add9(c_TileLayer t_a0){
	}
}
