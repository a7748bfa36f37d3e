package com.valritor.solitaire.premium;

class c_Scene extends c_Node2d{
	float m_minViewportX;
	float m_maxViewportX;
	float m_minViewportY;
	float m_maxViewportY;
	public c_Scene m_Scene_new(){
		return this;
	}
	public float p_safeHeight(){
		return 0;
	}
	public float p_safeTopY(){
		return 0;
	}
	public float p_safeBottomY(){
		return 0;
	}
	public boolean p_onResume(){
		return false;
	}
	public boolean p_receiveInput(){
		return false;
	}
}
