package com.valritor.solitaire.premium;

class c_StringArrayList extends c_ICollection10{
	public c_StringArrayList m_StringArrayList_new(){
		return this;
	}
	public void p_AddString(String t_a0){
	}
	public void p_SetString(int t_a0,String t_a1){
	}
	public String p_GetString(int t_a0){
		return null;
	}
	public int p_Size(){
		return 0;
	}
	public Object[] p_ToArray(){
		return null;
	}
	public c_IEnumerator11 p_Enumerator(){
		return null;
	}
}
