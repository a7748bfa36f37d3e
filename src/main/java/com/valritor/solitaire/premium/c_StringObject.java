package com.valritor.solitaire.premium;

class c_StringObject{
	public String p_ToString(){
		return null;
	}
}
