package com.valritor.solitaire.premium;

class c_ArrayList9{
	public c_ArrayList9 m_ArrayList_new(){
		return this;
	}
	public void p_Add5(c_PuzzleData t_a0){
	}
	public int p_Size(){
		return 0;
	}
	public c_PuzzleData p_Get2(int t_a0){
		return null;
	}
	public c_IEnumerator5 p_ObjectEnumerator(){
		return null;
	}
	public boolean p_Contains8(c_PuzzleData t_a0){
		return false;
	}
}
