package com.valritor.solitaire.premium;

class c_App{
	/**
	 * Becomes the running app and hands the host a new c_GameDelegate, which forwards the host's
	 * calls to this app.
	 */
	public c_App m_App_new(){
		bb_app.g__app=this;
		BBGame.m_game.SetDelegate(new c_GameDelegate().m_GameDelegate_new());
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnLoading(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnClose(){
		return 0;
	}
	public int p_OnBack(){
		return 0;
	}
}
