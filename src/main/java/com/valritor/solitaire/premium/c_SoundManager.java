package com.valritor.solitaire.premium;

class c_SoundManager{
	public void p_playSound(int t_a0,int t_a1,float t_a2){
	}
	public void p_loadSound(int t_a0,String t_a1,int t_a2,float t_a3){
	}
	public c_SoundManager m_SoundManager_new(){
		return this;
	}
	public boolean p_soundOn(){
		return true;
	}
	public void p_setSoundOn(boolean t_on){
	}
}
