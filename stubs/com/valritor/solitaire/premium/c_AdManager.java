package com.valritor.solitaire.premium;

class c_AdManager{
	public void p_setAdClicked(){
	}
	public int p_adCoins(){
		return 0;
	}
	public String p_appId(){
		return null;
	}
	public void p_snoozeAd(){
	}
}
