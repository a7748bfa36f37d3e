// Stand-in for the ad service's banner area (not rebuilt): never ready, shows nothing, takes no input.
package com.valritor.solitaire.premium;

class c_AdArea extends c_Node2d{
	boolean m_isReady=false;
	public boolean p_init5(){
		return false;
	}
	public boolean p_receiveInput(){
		return false;
	}
}
