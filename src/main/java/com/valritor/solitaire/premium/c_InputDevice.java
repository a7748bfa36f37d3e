package com.valritor.solitaire.premium;

class c_InputDevice{
	public c_InputDevice m_InputDevice_new(){
		return this;
	}
	public void p_BeginUpdate(){
	}
	public void p_EndUpdate(){
	}
	public void p_KeyEvent(int t_a0,int t_a1){
	}
	public void p_MouseEvent(int t_a0,int t_a1,float t_a2,float t_a3){
	}
	public void p_TouchEvent(int t_a0,int t_a1,float t_a2,float t_a3){
	}
	public void p_MotionEvent(int t_a0,int t_a1,float t_a2,float t_a3,float t_a4){
	}
}
