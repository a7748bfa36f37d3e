package com.valritor.solitaire.premium;

class c_MainActivity extends c_App{
	public c_MainActivity m_MainActivity_new(){
		return this;
	}
	public boolean p_isBackPressed(boolean t_a0){
		return false;
	}
	public void p_exitApp(){
	}
}
