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
	public void KeyEvent(int t_event,int t_data){
	}
	public void MouseEvent(int t_event,int t_data,float t_x,float t_y){
	}
	public void TouchEvent(int t_event,int t_data,float t_x,float t_y){
	}
	public void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
	}
	public void DiscardGraphics(){
	}
}
