package com.valritor.solitaire.premium;

/**
 * Key and touch state from the host's events. Touch finger n is key 384+n. A press counts as a
 * hit from its event until the end of the next update, so each press is seen by exactly one update.
 */
class c_InputDevice{
	boolean[] m__keyDown=new boolean[512];
	int[] m__keyHit=new int[512];
	int[] m__keyHitQueue=new int[33];
	int m__keyHitPut=0;
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	public c_InputDevice m_InputDevice_new(){
		return this;
	}
	public void p_BeginUpdate(){
	}
	public void p_EndUpdate(){
		for(int t_i=0;t_i<m__keyHitPut;t_i++){
			m__keyHit[m__keyHitQueue[t_i]]=0;
		}
		m__keyHitPut=0;
	}
	/**
	 * Event 1 presses the key, 2 releases it.
	 */
	public void p_KeyEvent(int t_event,int t_data){
		t_data&=511;
		if(t_event==1){
			if(!m__keyDown[t_data]){
				m__keyDown[t_data]=true;
				if(m__keyHitPut<m__keyHitQueue.length){
					m__keyHit[t_data]+=1;
					m__keyHitQueue[m__keyHitPut++]=t_data;
				}
			}
		}else if(t_event==2){
			m__keyDown[t_data]=false;
		}
	}
	/**
	 * The mouse is finger 0. The host sends the mouse as touch events only, so nothing is counted twice.
	 */
	public void p_MouseEvent(int t_event,int t_data,float t_x,float t_y){
		p_TouchEvent(t_event,0,t_x,t_y);
	}
	/**
	 * Event 0 puts the finger down, 1 moves it, 2 lifts it.
	 */
	public void p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
		if(t_data<0 || t_data>=32){
			return;
		}
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
		if(t_event==0){
			p_KeyEvent(1,384+t_data);
		}else if(t_event==2){
			p_KeyEvent(2,384+t_data);
		}
	}
	public void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
	}
	public final int p_KeyHit(int t_key){
		return m__keyHit[t_key&511];
	}
	public final int p_KeyDown(int t_key){
		return m__keyDown[t_key&511]?1:0;
	}
}
