/*
 * Shows a popup offering a reset when the puzzles run out, with Reset at index 0 and Cancel at
 * index 1. Each time it is shown, Reset is hidden behind a faint countdown label. A timer action
 * updates the countdown until about five seconds have passed, then brings Reset back. Input
 * ignores hidden buttons, so Reset cannot be pressed during the countdown.
 */
package com.valritor.solitaire.premium;

class c_ResetDialog extends c_Popup{
	c_RoundedButton[] m_buttons;
	c_Label m_countdown;
	c_TimerAction m_delayAction;
	int m_delayStartMs;
	public c_ResetDialog() {
		super();
		m_buttons=new c_RoundedButton[2];
		m_countdown=null;
		m_delayAction=null;
		m_delayStartMs=0;
	}
	public final c_ResetDialog m_ResetDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		float t_fontHeight=c_UIGraphics.m_SAFE_HEIGHT()*0.04f*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER/(bb_uigraphics.g_smallFont.p_GetFontHeight());
		c_Label t_helpLabel=(new c_Label()).m_Label_new(c_TextManager.m_outOfPuzzles[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,t_fontHeight,2,false,false,t_width*0.9f,0.0f,"");
		t_helpLabel.p_setColor2(c_ImageManager.m_COLOR_DIALOG_TEXT);
		p_addChild(t_helpLabel);
		m_buttons[0]=(new c_RoundedButton()).m_RoundedButton_new(100.0f,25.0f,c_UIText.m_reset[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_DIALOG_RESET_BUTTON,bb_std_lang.emptyIntArray,0.2f,0.9f);
		m_buttons[1]=(new c_RoundedButton()).m_RoundedButton_new(100.0f,25.0f,c_UIText.m_cancel[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_ImageManager.m_COLOR_DIALOG_CANCEL_BUTTON,bb_std_lang.emptyIntArray,0.2f,0.9f);
		m_buttons[0].p_resizeBy2(bb_math.g_Min2(0.055f*c_UIGraphics.m_SAFE_HEIGHT()/m_buttons[0].p_height(),t_width*0.8f/m_buttons[0].p_width()),true,true);
		p_addChild(m_buttons[0]);
		m_buttons[1].p_resizeBy2(bb_math.g_Min2(0.055f*c_UIGraphics.m_SAFE_HEIGHT()/m_buttons[1].p_height(),t_width*0.8f/m_buttons[1].p_width()),true,true);
		p_addChild(m_buttons[1]);
		// The layout is built from the bottom up. Cancel sits 1.25 of its heights above the bottom
		// edge, Reset sits above Cancel's top, and the message is centred between Reset's top and
		// the header.
		m_buttons[1].p_setPosition(t_width*0.5f,t_height-m_buttons[1].p_height()*1.25f);
		m_buttons[0].p_setPosition(t_width*0.5f,m_buttons[1].p_top()-m_buttons[0].p_height()*0.9f);
		t_helpLabel.p_setPosition(t_width*0.5f,(m_buttons[0].p_top()+m_headerBg.p_bottom())*0.5f);
		m_countdown=(new c_Label()).m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_countdown.p_setColor2(c_ImageManager.m_COLOR_DIALOG_RESET_BUTTON);
		m_countdown.p_setAlpha(0.35f,true);
		// The countdown text is scaled to 75% of the Reset button's height and placed at the
		// button's position, so it takes the button's place while the button is hidden.
		m_countdown.p_resizeBy2(m_buttons[0].p_height()*0.75f/m_countdown.p_height(),true,true);
		m_countdown.p_setPosition(m_buttons[0].p_x(),m_buttons[0].p_y());
		p_addChild(m_countdown);
		return this;
	}
	public final c_ResetDialog m_ResetDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final void p_show(boolean t_show){
		super.p_show(t_show);
		if(t_show){
			m_buttons[0].p_visible2(false);
			m_countdown.p_visible2(true);
			m_countdown.p_setText2("5","");
			// Each showing creates a new timer action and records its own start time, so the
			// countdown starts over every time.
			m_delayAction=(new c_TimerAction()).m_TimerAction_new(100,0,this,true);
			m_delayStartMs=bb_app.g_Millisecs();
			p_addAction(m_delayAction);
		}else{
			// Hiding removes the running timer, so a countdown does not go on while the dialog is
			// closed.
			p_removeAction(m_delayAction);
		}
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].p_visible() && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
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
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		if(t_action==m_delayAction){
			// The elapsed time is measured from m_delayStartMs, not counted in timer ticks, so the
			// delay stays close to 5000 ms however often the timer fires.
			int t_elapsed=bb_app.g_Millisecs()-m_delayStartMs;
			if(t_elapsed>5000){
				p_removeAction(t_action);
				m_buttons[0].p_visible2(true);
				m_countdown.p_visible2(false);
			}else{
				// Whole seconds left are rounded down. For example, 1200 ms elapsed shows
				// 3800/1000 = 3, and anything from 4001 to 5000 ms shows 0.
				m_countdown.p_setText2(String.valueOf((5000-t_elapsed)/1000),"");
			}
		}else{
			super.p_onActionComplete(t_action,t_target);
		}
	}
}
