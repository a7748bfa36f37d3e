package com.valritor.solitaire.premium;

/**
 * A popup with a title, a wrapped message and an OK button. OK reports button 0 to the callback;
 * the cross, Escape and back close it through c_Popup and report -1.
 */
class c_TextPopup extends c_Popup{
	c_Label m_msgLabel=null;
	c_RoundedButton m_okButton=null;
	float m_textHeight=.0f;
	public c_TextPopup m_TextPopup_new(float t_w,float t_h,String t_title,String t_msg,c_IDialogCallback t_callback,float t_textHeight){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		m_textHeight=t_textHeight;
		m_okButton=new c_RoundedButton().m_RoundedButton_new(100.0f,25.0f,c_UIText.m_ok[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_DIALOG_RATE_BUTTON,bb_std_lang.emptyIntArray,0.2f,0.9f);
		m_okButton.p_resizeBy2(bb_math.g_Min2(0.055f*c_UIGraphics.m_SAFE_HEIGHT()/m_okButton.p_height(),t_w*0.8f/m_okButton.p_width()),true,true);
		m_okButton.p_setPosition(t_w*0.5f,t_h-m_okButton.p_height()*1.25f);
		p_addChild(m_okButton);
		m_msgLabel=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,2,false,false,t_w*0.9f,0.0f,"");
		m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_DIALOG_TEXT);
		p_addChild(m_msgLabel);
		p_setMsg(t_title,t_msg);
		return this;
	}
	/**
	 * The title is fitted to the header as c_Popup does; the message shrinks until it fits between
	 * the header and the button.
	 */
	public final void p_setMsg(String t_title,String t_msg){
		m_headerLabel.p_setText2(t_title,"");
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*0.8f*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER/m_headerLabel.p_height(),(m_headerBg.p_width()-m_headerBg.p_height()*1.2f)/m_headerLabel.p_width()),true,true);
		float t_top=m_headerBg.p_bottom();
		float t_space=m_okButton.p_top()-t_top;
		m_msgLabel.p_setFontScale2(p_height()/m_standardHeight*c_UIGraphics.m_SAFE_HEIGHT()*m_textHeight*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER/bb_uigraphics.g_smallFont.p_GetFontHeight());
		m_msgLabel.p_setText2(t_msg,"");
		while(m_msgLabel.p_height()>t_space*0.9f && m_msgLabel.p_getFontScaleY()>0.05f){
			m_msgLabel.p_setFontScale2(m_msgLabel.p_getFontScaleY()*0.95f);
			m_msgLabel.p_setText2(t_msg,"");
		}
		m_msgLabel.p_setPosition(p_width()*0.5f,t_top+t_space*0.5f);
	}
	public boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0 && m_okButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			p_show(false);
			if(m_callback!=null){
				m_callback.p_onButtonPressed(this,0);
			}
			return true;
		}
		return false;
	}
}
