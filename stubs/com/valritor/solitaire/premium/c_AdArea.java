package com.valritor.solitaire.premium;

class c_AdArea extends c_Node2d{
	boolean m_isReady;
	public boolean p_init5(){
		return false;
	}
	public boolean p_receiveInput(){
		return false;
	}
}
