package com.valritor.solitaire.premium;

class c_NineSliceButton extends c_NineSlice{
	String m_id;
	public c_NineSliceButton m_NineSliceButton_new(String t_a0,c_BitmapFont t_a1,int[] t_a2,int[] t_a3,c_Image t_a4,int[] t_a5,boolean t_a6,float t_a7,float t_a8){
		return this;
	}
	public void p_setText(String t_a0){
	}
}
