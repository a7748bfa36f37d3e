package com.valritor.solitaire.premium;

class c_JSONArray extends c_JSONDataItem{
	c_List m_values;
	public c_JSONArray m_JSONArray_new(){
		return this;
	}
	public c_Enumerator p_ObjectEnumerator(){
		return null;
	}
	public void p_AddPrim6(int t_a0){
	}
	public void p_AddPrim8(String t_a0){
	}
	public void p_AddItem2(c_JSONDataItem t_a0){
	}
	public boolean p_Contains3(int t_a0){
		return false;
	}
}
