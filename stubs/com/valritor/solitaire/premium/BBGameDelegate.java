// Stands in for the host's game delegate base (the runtime calls these; c_GameDelegate overrides them all).
package com.valritor.solitaire.premium;

class BBGameDelegate{
	public void StartGame(){
	}
	public void SuspendGame(){
	}
	public void ResumeGame(){
	}
	public void UpdateGame(){
	}
	public void RenderGame(){
	}
	public void KeyEvent(int t_a0,int t_a1){
	}
	public void MouseEvent(int t_a0,int t_a1,float t_a2,float t_a3){
	}
	public void TouchEvent(int t_a0,int t_a1,float t_a2,float t_a3){
	}
	public void MotionEvent(int t_a0,int t_a1,float t_a2,float t_a3,float t_a4){
	}
	public void DiscardGraphics(){
	}
}
