package com.valritor.solitaire.premium;

class c_JSONObject extends c_JSONDataItem{
	c_JSONMap m_values;
	public c_JSONObject m_JSONObject_new(){
		return this;
	}
	public c_JSONDataItem p_GetItem(String t_a0){
		return null;
	}
	public String p_GetItem2(String t_a0,String t_a1){
		return null;
	}
	public int p_GetItem3(String t_a0,int t_a1){
		return 0;
	}
	public boolean p_GetItem5(String t_a0,boolean t_a1){
		return false;
	}
	public void p_AddItem(String t_a0,c_JSONDataItem t_a1){
	}
	public void p_AddPrim(String t_a0,boolean t_a1){
	}
	public void p_AddPrim2(String t_a0,int t_a1){
	}
	public void p_AddPrim4(String t_a0,String t_a1){
	}
	public void p_RemoveItem(String t_a0){
	}
	public String p_ToJSONString(){
		return null;
	}
	public boolean p_isWrongTypeOrMissing(String t_a0,int t_a1){
		return false;
	}
}
