package com.valritor.solitaire.premium;

class c_Sprite extends c_Node2d{
	c_Point m_speed;
	boolean m_mirrorX;
	boolean m_mirrorY;
	public c_Sprite m_Sprite_new(c_Image t_a0){
		return this;
	}
	public c_Sprite m_Sprite_new3(){
		return this;
	}
	public void p_setImage(c_Image t_a0,boolean t_a1,boolean t_a2){
	}
	public c_Image p_image(){
		return null;
	}
	public void p_setColor2(int[] t_a0){
	}
	public void p_clearColor(){
	}
}
