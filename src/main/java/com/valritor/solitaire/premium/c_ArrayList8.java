package com.valritor.solitaire.premium;

class c_ArrayList8 extends c_ICollection{
	public c_ArrayList8 m_ArrayList_new(){
		return this;
	}
	public c_IEnumerator3 p_ObjectEnumerator(){
		return null;
	}
	public void p_Add4(c_WordData t_a0){
	}
	public int p_Size(){
		return 0;
	}
	public void p_AddAll(c_ICollection t_a0){
	}
	public void p_Sort(boolean t_a0,c_IComparator t_a1){
	}
	public c_WordData p_Get2(int t_a0){
		return null;
	}
	public boolean p_Contains7(c_WordData t_a0){
		return false;
	}
	public void p_RemoveAt(int t_a0){
	}
	public Object[] p_ToArray(){
		return null;
	}
}
