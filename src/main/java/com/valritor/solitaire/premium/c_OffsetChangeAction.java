package com.valritor.solitaire.premium;

class c_OffsetChangeAction extends c_Action{
	public c_OffsetChangeAction m_OffsetChangeAction_new(float t_a0,float t_a1,int t_a2,c_IActionCallback t_a3,int t_a4){
		return this;
	}
}
