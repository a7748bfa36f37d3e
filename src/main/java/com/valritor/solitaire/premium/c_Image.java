package com.valritor.solitaire.premium;

class c_Image{
	static int m_DefaultFlags;
	public int p_Width(){
		return 0;
	}
	public int p_Height(){
		return 0;
	}
}
