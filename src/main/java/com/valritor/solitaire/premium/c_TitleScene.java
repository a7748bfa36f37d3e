/*
 * Builds the title screen and routes its input: an animated background, a dialog shade, play,
 * sound and language buttons, a reset dialog and optional popups. Pressing play or language hides
 * the controls and opens the background. p_onBgOpened then chooses the next step from
 * m_isLanguageScenePending: the language scene, the puzzle scene for the current combo, or the
 * reset dialog. A reset-dialog button closes the background again, and p_onBgClosed brings the
 * controls back. Popups are created lazily by p_showPopup and kept in fields so they can be
 * reused.
 */
package com.valritor.solitaire.premium;

class c_TitleScene extends c_Scene implements c_IBackgroundCallback, c_IDialogCallback, c_IActionCallback{
	c_EasterBackground m_bg=null;
	c_Shade m_dlgShade=null;
	c_PlayButton m_playButton=null;
	c_ResetDialog m_resetDialog=null;
	c_SoundButton m_soundButton=null;
	c_Node2d m_languageButton=null;
	c_AdArea m_adArea=null;
	c_TextPopup m_bonusPopup=null;
	c_TextPopup m_msgPopup=null;
	boolean m_isLanguageScenePending=false;
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		// The background sits at z -2, below everything; the shade is at 10, the reset dialog at
		// 11 and the bonus popup at 12, so each overlay covers the layers beneath it.
		m_bg=new c_EasterBackground().m_EasterBackground_new(this,true);
		m_bg.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild2(m_bg,-2);
		m_bg.p_frontEggsVisible(false);
		m_dlgShade=new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		m_playButton=new c_PlayButton().m_PlayButton_new(p_width()*.8f,p_safeHeight()*.1f);
		m_playButton.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.38f);
		p_addChild(m_playButton);
		// The dialog is sized from the safe height, e.g. 1000 px gives 400 by 450. It stays hidden
		// until p_onBgOpened finds no current game.
		m_resetDialog=new c_ResetDialog().m_ResetDialog_new(p_safeHeight()*.4f,p_safeHeight()*.45f,c_UIText.m_reset[bb_director.g_uiLanguageId]+"?",this);
		m_resetDialog.p_setPosition(p_centerX(),p_safeTopY()+p_safeHeight()*.45f);
		m_resetDialog.p_visible2(false);
		p_addChild2(m_resetDialog,11);
		m_soundButton=new c_SoundButton().m_SoundButton_new();
		m_soundButton.p_setAnchorPoint(0.0f,0.5f/*CENTER*/);
		// resizeBy2 takes a scale factor: target height divided by current height. For a 1000 px
		// safe height the button ends up 55 px tall.
		m_soundButton.p_resizeBy2(p_safeHeight()*.055f/m_soundButton.p_height(),true,true);
		p_addChild(m_soundButton);
		m_languageButton=new c_Node2d().m_Node2d_new();
		c_Sprite t_flag=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		t_flag.p_resizeBy2(p_safeHeight()*.06f/t_flag.p_height(),true,true);
		t_flag.p_setAnchorPoint(1.0f/*RIGHT*/,0.0f/*TOP*/);
		c_Label t_caption=new c_Label().m_Label_new(c_UIText.m_languageLabel[bb_director.g_uiLanguageId].toLowerCase(),bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_caption.p_resizeBy2(t_flag.p_height()*.5f/t_caption.p_height(),true,true);
		t_caption.p_setAnchorPoint(0.0f,0.5f/*CENTER*/);
		// The button is as wide as the caption plus 1.1 flag widths, which leaves a gap between
		// the text and the flag. The flag, anchored at its right top, is placed on the button's
		// right edge, and the caption, anchored at its left center, starts at x 0.
		m_languageButton.p_setSize(t_caption.p_width()+t_flag.p_width()*1.1f,t_flag.p_height(),true,true);
		t_flag.p_setPosition(m_languageButton.p_width(),0.0f);
		m_languageButton.p_addChild(t_flag);
		t_caption.p_setPosition(0.0f,m_languageButton.p_height()*.46f);
		m_languageButton.p_addChild(t_caption);
		m_languageButton.p_setAnchorPoint(1.0f/*RIGHT*/,1.0f);
		m_languageButton.p_setPosition(p_width()*.98f,p_safeBottomY()-p_width()*.02f);
		p_addChild(m_languageButton);
		// This must run after the language button is laid out, because the sound button takes its
		// vertical center from it.
		m_soundButton.p_setPosition(p_width()*.02f,m_languageButton.p_centerY());
		p_showControls(true);
		return this;
	}
	/**
	 * The ad area appears only when controls are shown and the ad reports m_isReady; otherwise it
	 * is hidden whatever t_visible is.
	 */
	public final void p_showControls(boolean t_visible){
		m_languageButton.p_visible2(t_visible);
		m_soundButton.p_visible2(t_visible);
		m_playButton.p_visible2(t_visible);
		if((m_adArea)!=null){
			if(t_visible && m_adArea.m_isReady){
				m_adArea.p_visible2(true);
			}else{
				m_adArea.p_visible2(false);
			}
		}
	}
	/**
	 * Reuses an existing popup by swapping its text. Otherwise it creates a hidden popup at
	 * t_zIndex and shows it. The caller must store the returned popup to reuse it next time.
	 */
	public final c_TextPopup p_showPopup(c_TextPopup t_popup,String t_title,String t_text,int t_zIndex){
		if((t_popup)!=null){
			t_popup.p_setMsg(t_title,t_text);
		}else{
			t_popup=new c_TextPopup().m_TextPopup_new(p_safeHeight()*.4f,p_safeHeight()*.38f,t_title,t_text,this,.04f);
			t_popup.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.5f);
			t_popup.p_visible2(false);
			p_addChild2(t_popup,t_zIndex);
		}
		t_popup.p_show(true);
		return t_popup;
	}
	public final boolean p_onResume(){
		// The bonus alarm is processed before the visibility check. If a bonus popup is already
		// showing, no second one is queued.
		if(c_BonusManager.m_processBonusAlarm(1)  && ((m_bonusPopup)==null || !m_bonusPopup.p_visible())){
			// The message is the notification title, then the periodic coin count with the coins
			// word, then the thank-you line, each on its own line.
			String t_text=c_UIText.m_notificationTitle[bb_director.g_uiLanguageId]+":\n"+String.valueOf(c_BonusManager.m_PERIODIC_BONUS_COINS)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+"\n"+c_UIText.m_thankYou[bb_director.g_uiLanguageId];
			m_bonusPopup=p_showPopup(m_bonusPopup,c_UIText.m_bonus[bb_director.g_uiLanguageId],t_text,12);
		}
		return super.p_onResume();
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_source){
		// The action is removed only once p_init5 returns true; until then it stays attached to
		// the scene.
		if(m_adArea.p_init5()){
			p_removeAction(t_action);
		}
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// A back or escape key goes to the topmost visible dialog, checked in the order reset,
		// bonus, message. With no dialog open, the app exits only when the activity confirms a
		// back press. Either way the key is consumed.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(((m_resetDialog)!=null) && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}else if(((m_bonusPopup)!=null) && m_bonusPopup.p_visible()){
				return m_bonusPopup.p_receiveInput();
			}else if(((m_msgPopup)!=null) && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}else if(bb_director.g_activity.p_isBackPressed(false)){
				bb_director.g_activity.p_exitApp();
			}
			return true;
		}
		// A touch is checked in priority order: open dialogs first, then play, the ad area, the
		// sound button and the language button. The first match consumes it.
		if(bb_input.g_TouchHit(0)!=0){
			if(((m_resetDialog)!=null) && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}else if(((m_bonusPopup)!=null) && m_bonusPopup.p_visible()){
				return m_bonusPopup.p_receiveInput();
			}else if(((m_msgPopup)!=null) && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}else if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_showControls(false);
				m_bg.p_open(true);
				return true;
			}else if(((m_adArea)!=null) && m_adArea.p_receiveInput()){
				return true;
			}else if(m_soundButton.p_receiveInput()){
				return true;
			}else if(m_languageButton.p_visible() && m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_showControls(false);
				// The flag is read in p_onBgOpened, so it must be set before the background opens.
				m_isLanguageScenePending=true;
				m_bg.p_open(true);
				return true;
			}
		}
		return false;
	}
	public final void p_showDialogShade(boolean t_visible){
		m_dlgShade.p_show(t_visible);
	}
	public final void p_onButtonPressed(c_Popup t_popup,int t_buttonIndex){
		if(t_popup==(m_resetDialog)){
			// Button 0 erases all saved progress and shows a confirmation toast for 3 seconds. Any
			// button then hides the dialog and closes the background.
			if(t_buttonIndex==0){
				c_ProgressManager.m_eraseData();
				new c_Toast().m_Toast_new(c_TextManager.m_gameReset[bb_director.g_uiLanguageId], bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,c_ImageManager.m_COLOR_TUTORIAL_BG,1.0f).p_show2(3.0f);
			}
			m_resetDialog.p_show(false);
			m_bg.p_close(true);
		}
	}
	public final void p_onBgClosed(){
		p_showControls(true);
	}
	public final void p_onBgOpened(){
		if(m_isLanguageScenePending){
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
		}else{
			// With no current combo, the reset dialog is offered instead of a puzzle.
			c_ComboData t_currGame=bb_.g_puzzleManager.p_getCurrentCombo();
			if((t_currGame)!=null){
				bb_director.g_replaceScene(new c_PuzzleScene().m_PuzzleScene_new(t_currGame),true,true);
			}else if((m_resetDialog)!=null){
				m_resetDialog.p_show(true);
			}
		}
	}
}
