package com.valritor.solitaire.premium;

class c_JSONMap{
	public boolean p_Contains(String t_a0){
		return false;
	}
}
