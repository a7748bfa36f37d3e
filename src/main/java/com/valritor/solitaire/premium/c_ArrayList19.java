package com.valritor.solitaire.premium;

class c_ArrayList19{
	public int p_Size(){
		return 0;
	}
	public c_Point p_Get2(int t_a0){
		return null;
	}
}
