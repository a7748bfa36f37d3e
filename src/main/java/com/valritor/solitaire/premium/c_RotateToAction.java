package com.valritor.solitaire.premium;

class c_RotateToAction extends c_Action{
	public c_RotateToAction m_RotateToAction_new(float t_a0,float t_a1,c_IActionCallback t_a2,int t_a3){
		return this;
	}
}
