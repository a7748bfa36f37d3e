package com.valritor.solitaire.premium;

class c_IntObject{
	public int p_ToInt(){
		return 0;
	}
}
