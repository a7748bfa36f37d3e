package com.valritor.solitaire.premium;

class c_FillBar extends c_Sprite{
	float m_clipWidth;
	float m_clipHeight;
	float m_clipY;
	public c_FillBar m_FillBar_new(c_Image t_a0){
		return this;
	}
}
