/*
 * Shows a popup inviting the player to rate, with a Rate button at index 0 and a Close button at
 * index 1. The message wording depends on g_ratingInvitationMode: mode 0 adds a coin reward, and
 * any other mode uses the free wording and renames the header. A touch on either button hides the
 * dialog and passes the button's array index to the callback.
 */
package com.valritor.solitaire.premium;

class c_RateUsDialog extends c_Popup{
	c_RoundedButton[] m_buttons;
	c_Label m_helpLabel;
	public c_RateUsDialog() {
		super();
		m_buttons=new c_RoundedButton[2];
		m_helpLabel=null;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
			return false;
		}else{
			return false;
		}
	}
	public final c_RateUsDialog m_RateUsDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		// The scale makes the text 4% of the safe height, times the font multiplier, relative to
		// the font's own height.
		float t_fontHeight=c_UIGraphics.m_SAFE_HEIGHT()*0.04f*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER/(bb_uigraphics.g_smallFont.p_GetFontHeight());
		String t_msg=c_UIText.m_rateInvitationStart[bb_director.g_uiLanguageId];
		if(bb_.g_ratingInvitationMode==0){
			// The coin reward shown is c_BonusManager.m_COINS_FOR_RATING, inserted into the
			// localized template.
			t_msg=t_msg+bb_utilities.g_formatString(c_UIText.m_rateInvitationWithCoins[bb_director.g_uiLanguageId],new String[]{String.valueOf(c_BonusManager.m_COINS_FOR_RATING)});
		}else{
			t_msg=t_msg+c_UIText.m_rateInvitationFree[bb_director.g_uiLanguageId];
			m_headerLabel.p_setText2(c_UIText.m_rate[bb_director.g_uiLanguageId],"");
		}
		m_helpLabel=(new c_Label()).m_Label_new(t_msg,bb_uigraphics.g_smallFont,t_fontHeight,2,false,false,t_width*0.9f,0.0f,"");
		m_helpLabel.p_setPosition(t_width*0.5f,t_height*0.40f);
		m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_DIALOG_TEXT);
		p_addChild(m_helpLabel);
		float[] t_hpos={0.69f,0.85f};
		String[] t_texts={c_UIText.m_rate[bb_director.g_uiLanguageId],c_UIText.m_close[bb_director.g_uiLanguageId]};
		int[][] t_colors={c_ImageManager.m_COLOR_DIALOG_RATE_BUTTON,c_ImageManager.m_COLOR_DIALOG_CLOSE_RATE_BUTTON};
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i]=(new c_RoundedButton()).m_RoundedButton_new(100.0f,25.0f,t_texts[t_i],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,t_colors[t_i],bb_std_lang.emptyIntArray,0.2f,0.9f);
			// The button is scaled by the smaller of two factors: one makes it 5.5% of the safe
			// height, the other keeps it within 80% of the dialog width. For example, a 100×25
			// button with a safe height of 1000 and a width of 600 gives min(55/25, 480/100) =
			// 2.2.
			m_buttons[t_i].p_resizeBy2(bb_math.g_Min2(0.055f*c_UIGraphics.m_SAFE_HEIGHT()/m_buttons[t_i].p_height(),t_width*0.8f/m_buttons[t_i].p_width()),true,true);
			// The buttons are centred horizontally at 69% and 85% of the dialog height; the
			// message sits at 40%.
			m_buttons[t_i].p_setPosition(t_width*0.5f,t_hpos[t_i]*t_height);
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_RateUsDialog m_RateUsDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}
