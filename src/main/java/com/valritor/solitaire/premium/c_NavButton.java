package com.valritor.solitaire.premium;

class c_NavButton extends c_Node2d{
	int m_direction;
	public c_NavButton m_NavButton_new(float t_a0,int t_a1){
		return this;
	}
	public boolean p_enabled(){
		return false;
	}
	public void p_enabled2(boolean t_a0){
	}
}
