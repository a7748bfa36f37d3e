package com.valritor.solitaire.premium;

class c_SharedPreferences extends c_JSONObject{
	public void p_commit(boolean t_a0){
	}
	public c_SharedPreferences m_SharedPreferences_new(){
		return this;
	}
}
