// Stand-in for the ad service's manager behind bb_.g_adManager (not rebuilt): no ads, no rewards.
package com.valritor.solitaire.premium;

class c_AdManager{
	public void p_setAdClicked(){
	}
	public int p_adCoins(){
		return 0;
	}
	public String p_appId(){
		return "";
	}
	public void p_snoozeAd(){
	}
}
