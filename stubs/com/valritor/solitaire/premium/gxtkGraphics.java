package com.valritor.solitaire.premium;

class gxtkGraphics{
	public int BeginRender(){
		return 0;
	}
	public void EndRender(){
	}
	public void DiscardGraphics(){
	}
	public void SetMatrix(float t_a0,float t_a1,float t_a2,float t_a3,float t_a4,float t_a5){
	}
}
