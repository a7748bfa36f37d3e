package com.valritor.solitaire.premium;

/**
 * The app: each update passes input to the active scene, then updates it with the time since the
 * last update; each render clears the screen and draws the active scene.
 */
class c_MainActivity extends c_App{
	int m__lastMs=0;
	boolean m__backPressed=false;
	public c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		bb_director.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(60);
		m__lastMs=bb_app.g_Millisecs();
		return 0;
	}
	public int p_OnUpdate(){
		int t_now=bb_app.g_Millisecs();
		int t_dt=Math.max(0,t_now-m__lastMs);
		m__lastMs=t_now;
		if(bb_input.g_KeyHit(416)!=0){
			m__backPressed=true;
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_update(t_dt);
		}
		m__backPressed=false;
		return 0;
	}
	public int p_OnRender(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_draw();
		}
		bb_director.g_invalidated=false;
		return 0;
	}
	public int p_OnResume(){
		m__lastMs=bb_app.g_Millisecs();
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onResume();
		}
		return 0;
	}
	public int p_OnBack(){
		m__backPressed=true;
		return 0;
	}
	public int p_OnClose(){
		p_exitApp();
		return 0;
	}
	/**
	 * True when the back key was pressed in this update; the press is used up unless t_keep.
	 */
	public boolean p_isBackPressed(boolean t_keep){
		boolean t_pressed=m__backPressed;
		if(!t_keep){
			m__backPressed=false;
		}
		return t_pressed;
	}
	public void p_exitApp(){
		bb_app.g_EndApp();
	}
}
