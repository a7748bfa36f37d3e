/*
 * Shows a popup with one coin-priced button per help option for the current UI language. The
 * buttons are stacked and centred under the header, and each is enabled only while the balance of
 * currency 0 covers its cost. A tap on an enabled button hides the dialog and passes the button's
 * index to the callback. setItemCosts must run before updateButtonStatus, because the enable check
 * compares against m_cost.
 */
package com.valritor.solitaire.premium;

class c_PictureHelpDialog extends c_Popup{
	/**
	 * The button count and the cost count both follow the number of big-text entries for the
	 * language that is active at construction.
	 */
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId])];
	int[] m_cost=new int[bb_std_lang.length(c_TextManager.m_hbBigText[bb_director.g_uiLanguageId])];
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		float t_bh=t_h-m_headerBg.p_bottom();
		// Each button gets a height of bh/(n*1.1+0.1), which leaves 10% gaps. With n=3 and bh=330,
		// buttonH≈97.06 and step≈106.8. The stack takes 3.2*buttonH≈310.6, so the first button
		// starts about 9.7 below the header.
		float t_buttonH=t_bh/(bb_std_lang.length(m_buttons)*1.1f+0.1f);
		float t_buttonW=t_w*0.98f;
		float t_step=t_buttonH*1.1f;
		// buttons are centered vertically in the area below the header
		float t_sy=m_headerBg.p_bottom()+(t_bh-(bb_std_lang.length(m_buttons)-1)*1.1f*t_buttonH-t_buttonH)*0.5f;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i]=new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(t_i,t_buttonW,t_buttonH,c_ImageManager.m_COLOR_DIALOG_COIN_BTN_BIG_TEXT,c_TextManager.m_hbBigText[bb_director.g_uiLanguageId][t_i],c_TextManager.m_hbSmallText[bb_director.g_uiLanguageId][t_i],m_cost[t_i],false,"","");
			m_buttons[t_i].p_setAnchorPoint(0.5f,0.0f);
			m_buttons[t_i].p_setPosition(t_w*0.5f,t_sy);
			t_sy+=t_step;
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	/**
	 * The array must have at least as many entries as there are buttons. It replaces m_cost, so
	 * later status checks use these values.
	 */
	public final void p_setItemCosts(int[] t_costs){
		m_cost=t_costs;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(t_costs[t_i],true,"");
		}
	}
	public final void p_updateButtonStatus(){
		int t_balance=bb_.g_currencyManager.p_getBalance(0);
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			// A balance exactly equal to the cost still enables the button.
			m_buttons[t_i].p_setEnabled(t_balance>=m_cost[t_i]);
		}
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// The base class handles the lock, back keys and the close cross first. A locked popup
		// returns true there and never reaches this loop.
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				// Taps on disabled buttons are skipped, so they fall through and return false.
				if(m_buttons[t_i].m_isEnabled){
					if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						p_show(false);
						m_callback.p_onButtonPressed(this,t_i);
						return true;
					}
				}
			}
		}
		return false;
	}
}
