package com.valritor.solitaire.premium;

class c_RoundedButton extends c_Node2d{
	public c_RoundedButton m_RoundedButton_new(float t_a0,float t_a1,String t_a2,c_BitmapFont t_a3,int[] t_a4,int[] t_a5,int[] t_a6,float t_a7,float t_a8){
		return this;
	}
}
