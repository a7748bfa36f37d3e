package com.valritor.solitaire.premium;

class c_NodeList{
	public int p_Size(){
		return 0;
	}
	public c_Node2d p_Get2(int t_a0){
		return null;
	}
}
