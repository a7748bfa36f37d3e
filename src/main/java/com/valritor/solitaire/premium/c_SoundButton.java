package com.valritor.solitaire.premium;

class c_SoundButton extends c_Node2d{
	public c_SoundButton m_SoundButton_new(){
		return this;
	}
	public boolean p_receiveInput(){
		return false;
	}
}
