package com.valritor.solitaire.premium;

class c_FadeAction extends c_Action{
	public c_FadeAction m_FadeAction_new(float t_a0,float t_a1,c_IActionCallback t_a2){
		return this;
	}
}
