package com.valritor.solitaire.premium;

class c_ArrayList15{
	public c_ArrayList15 m_ArrayList_new(){
		return this;
	}
	public int p_Size(){
		return 0;
	}
	public c_Tile p_Get2(int t_a0){
		return null;
	}
	public void p_Add10(c_Tile t_a0){
	}
	public c_IEnumerator8 p_ObjectEnumerator(){
		return null;
	}
	public void p_Clear(){
	}
	public void p_AddAll2(c_ArrayList15 t_a0){
	}
	public void p_Remove6(c_Tile t_a0){
	}
}
