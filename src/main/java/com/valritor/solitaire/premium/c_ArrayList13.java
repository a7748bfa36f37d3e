package com.valritor.solitaire.premium;

class c_ArrayList13{
	public c_ArrayList13 m_ArrayList_new(){
		return this;
	}
	public c_IEnumerator6 p_ObjectEnumerator(){
		return null;
	}
	public void p_Clear(){
	}
	public void p_Add8(c_FramedPhoto t_a0){
	}
	public int p_IndexOf2(c_FramedPhoto t_a0){
		return 0;
	}
	public c_FramedPhoto p_Get2(int t_a0){
		return null;
	}
	public int p_Size(){
		return 0;
	}
}
