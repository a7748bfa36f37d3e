package com.valritor.solitaire.premium;

class c_ArrayList16{
	public c_ArrayList16 m_ArrayList_new(){
		return this;
	}
	public int p_Size(){
		return 0;
	}
	public c_LetterTile p_Get2(int t_a0){
		return null;
	}
	public void p_Add11(c_LetterTile t_a0){
	}
	public void p_Clear(){
	}
}
