package com.valritor.solitaire.premium;

class c_ArrayList5{
	public c_ArrayList5 m_ArrayList_new(){
		return this;
	}
	public void p_Add3(c_NineSliceButton t_a0){
	}
	public int p_Size(){
		return 0;
	}
	public c_NineSliceButton p_Get2(int t_a0){
		return null;
	}
	public c_IEnumerator2 p_ObjectEnumerator(){
		return null;
	}
}
