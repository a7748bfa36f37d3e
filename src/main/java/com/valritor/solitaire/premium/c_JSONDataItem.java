package com.valritor.solitaire.premium;

abstract class c_JSONDataItem{
	public int p_ToInt(){
		return 0;
	}
	public String p_ToString(){
		return null;
	}
}
