package com.valritor.solitaire.premium;

class c_MenuButtonWithCoins extends c_Node2d{
	boolean m_isEnabled;
	int m_index;
	c_Label m_smallLabel;
	public c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_a0,float t_a1,float t_a2,int[] t_a3,String t_a4,String t_a5,int t_a6,boolean t_a7,String t_a8,String t_a9){
		return this;
	}
	public void p_setCostText(int t_a0,boolean t_a1,String t_a2){
	}
	public void p_setEnabled(boolean t_a0){
	}
}
