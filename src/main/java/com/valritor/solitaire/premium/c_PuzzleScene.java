/*
 * Runs one combo of the picture word puzzle: a photo area, a word area and a letter tile area. It
 * also handles hints, shuffling, tutorial callouts, coin rewards, ads and the rating prompt. The
 * scene passes itself to its child areas and dialogs, and they report back through the callback
 * methods here. Solving the last word starts a chain: p_onWordSuccessAnimated, then the background
 * closes, p_onBgClosed shows the next button, pressing it reopens the background, and p_onBgOpened
 * moves to the next combo. A shuffle uses the same close/open pair, but the combo is still
 * unsolved, so the areas are simply restored.
 */
package com.valritor.solitaire.premium;

/**
 * Implements several callback interfaces so that children built with `this` (background, areas,
 * dialogs, tutorial layer) can hand events back to this scene.
 */
class c_PuzzleScene extends c_Scene implements c_IPuzzleScene, c_IDialogCallback, c_ITutorialCallback, c_IBackgroundCallback, c_ICoinCounterCallback, c_IActionCallback
{
	c_ComboData m_combo;
	c_EasterBackground m_bg;
	c_Shade m_clueShade;
	c_Shade m_dlgShade;
	c_HeaderArea m_headerArea;
	c_PhotoArea m_photoArea;
	c_WordArea m_wordArea;
	c_TileArea m_tileArea;
	c_PictureHelpDialog m_helpDialog;
	/**
	 * Six particle emitters are created in the constructor. Indices 0 to 3 sit at z-order 8 and
	 * are the ones p_showNextButton fires; indices 4 and 5 sit at z-order 5.
	 */
	c_Emitter[] m_starEmitters;
	c_Spinner m_spinner;
	c_TutorialLayer m_tutorialLayer;
	c_TextPopup m_bonusPopup;
	c_TextPopup m_msgPopup;
	c_PurchaseDialog m_purchaseDialog;
	c_RateUsDialog m_rateUsDialog;
	c_AdDialog m_cpAdDialog;
	c_ButtonWithChin m_nextButton;
	c_Label m_msgLabel;
	public c_PuzzleScene() {
		super();
		m_combo=null;
		m_bg=null;
		m_clueShade=null;
		m_dlgShade=null;
		m_headerArea=null;
		m_photoArea=null;
		m_wordArea=null;
		m_tileArea=null;
		m_helpDialog=null;
		m_starEmitters=new c_Emitter[6];
		m_spinner=null;
		m_tutorialLayer=null;
		m_bonusPopup=null;
		m_msgPopup=null;
		m_purchaseDialog=null;
		m_rateUsDialog=null;
		m_cpAdDialog=null;
		m_nextButton=null;
		m_msgLabel=null;
	}
	/**
	 * Each area is null-checked because m_PuzzleScene_new2 builds a scene without creating any of
	 * them.
	 */
	public final void p_lockPuzzleAreas(boolean t_isLocked) {
		if(m_wordArea!=null){
			m_wordArea.m_isLocked=t_isLocked;
		}
		if(m_tileArea!=null){
			m_tileArea.m_isLocked=t_isLocked;
		}
		if(m_photoArea!=null){
			m_photoArea.m_isLocked=t_isLocked;
		}
	}
	/**
	 * Shows at most one tutorial callout and returns true only when it did. A stage is marked done
	 * only after its callout is shown. When a stage's condition fails (no current word, nothing
	 * solved yet, one visible photo), the method returns false and the stage is not marked done.
	 * It runs again from p_onCalloutClosed and from p_onWordSuccessAnimated.
	 */
	public final boolean p_showNextTutorialStage() {
		int t_stage=0;
		if(m_tutorialLayer==null){
			return false;
		}
		t_stage=c_TutorialManager.m_getNextStage();
		if(t_stage<0){
			return false;
		}
		float t_arrowPos=-1.0f;
		float t_arrowSize=0.0f;
		// On tall screens the arrow is smaller and gets an explicit position. For example,
		// 1920/1080 = 1.78 > 1.6 gives size 0.03 and position 0.9. A 1024x768 screen (1.33) gives
		// size 0.035 and leaves the position at -1.0.
		if((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth()>1.6f){
			t_arrowSize=0.03f;
			t_arrowPos=0.9f;
		}else{
			t_arrowSize=0.035f;
		}
		int[] t_bodyColor=c_ImageManager.m_COLOR_TUTORIAL_BG;
		if(t_stage==0){
			// The callout anchor sits above the tile area's center by 10% of the tile area's
			// height.
			m_tutorialLayer.p_showCallout(c_TextManager.m_tutIntro[bb_director.g_uiLanguageId],c_UIText.m_tapToContinue[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,1,(new c_Point()).m_Point_new2(m_tileArea.p_centerX(),m_tileArea.p_centerY()-m_tileArea.p_height()*0.1f),c_UIGraphics.m_COLOR_WHITE,t_bodyColor,1.0f,t_arrowSize,0.5f,t_arrowPos,true);
			c_TutorialManager.m_markStageDone(0);
			return true;
		}else{
			if(t_stage==1){
				m_tutorialLayer.p_showCallout(c_TextManager.m_tutPhoto[bb_director.g_uiLanguageId],c_UIText.m_tapToContinue[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,1,(new c_Point()).m_Point_new2(m_photoArea.p_centerX(),m_photoArea.p_centerY()),c_UIGraphics.m_COLOR_WHITE,t_bodyColor,1.0f,t_arrowSize,0.5f,t_arrowPos,true);
				c_TutorialManager.m_markStageDone(1);
				return true;
			}else{
				if(t_stage==2){
					c_WordData t_wd=m_wordArea.p_getCurrentWord();
					if(t_wd!=null){
						m_tutorialLayer.p_showCallout(c_TextManager.m_tutWord[bb_director.g_uiLanguageId]+"\n\n"+t_wd.m_word,c_TextManager.m_tapToClose[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,1,(new c_Point()).m_Point_new2(m_tileArea.p_centerX(),m_tileArea.p_centerY()-m_tileArea.p_height()*0.1f),c_UIGraphics.m_COLOR_WHITE,t_bodyColor,1.0f,t_arrowSize,0.5f,t_arrowPos,true);
						c_TutorialManager.m_markStageDone(2);
						return true;
					}
				}else{
					if(t_stage==3){
						// The stage needs at least one solved word and at least one enabled
						// navigation button; the callout points at the last button in the list.
						if(m_combo.p_getSolvedWordCount()>0){
							c_ArrayList18 t_activeNavButtons=m_wordArea.p_getEnabledNavButtons();
							if(t_activeNavButtons.p_Size()>0){
								c_NavButton t_navButton=t_activeNavButtons.p_GetLast();
								// The button's center is converted from its local coordinates to
								// scene coordinates, because the callout is positioned in scene
								// space.
								c_Point t_centerInScene=t_navButton.p_toScene(t_navButton.p_width()*0.5f,t_navButton.p_height()*0.5f);
								m_tutorialLayer.p_showCallout(c_TextManager.m_tutSwitchWord[bb_director.g_uiLanguageId],c_TextManager.m_tapToClose[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,1,t_centerInScene,c_UIGraphics.m_COLOR_WHITE,t_bodyColor,1.0f,t_arrowSize,0.5f,t_arrowPos,true);
								c_TutorialManager.m_markStageDone(3);
								return true;
							}
						}
					}else{
						if(t_stage==4){
							// Switching photos only makes sense when more than one photo is
							// visible, so this stage waits until then.
							if(m_photoArea.p_getVisiblePhotoCount()>1){
								m_tutorialLayer.p_showCallout(c_TextManager.m_tutSwitchPhoto[bb_director.g_uiLanguageId],c_TextManager.m_tapToClose[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,1,(new c_Point()).m_Point_new2(m_photoArea.p_centerX(),m_photoArea.p_centerY()),c_UIGraphics.m_COLOR_WHITE,t_bodyColor,1.0f,t_arrowSize,0.5f,t_arrowPos,true);
								c_TutorialManager.m_markStageDone(4);
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * The countdown is kept in shared preferences under "IACD", starting from the initial
	 * countdown value. Each call with a positive counter decrements it and returns false. For
	 * example, 2 becomes 1, then 0, and the third call tries an ad. At zero, the counter is reset
	 * to the ad frequency when an ad was shown or when the network result is -1. Any other failing
	 * result leaves it at zero, so the next call tries again.
	 */
	public final boolean p_showInterstitial() {
		boolean t_adShown=false;
		int t_counter=bb_director.g_sharedPreferences.p_GetItem3("IACD",bb_.g_INTERSTITIAL_AD_INITIAL_COUNTDOWN);
		if(t_counter<=0){
			t_adShown=p_showCPAdDialog();
			int t_netAdResult=-1;
			if(!t_adShown){
				t_netAdResult=p_showNetworkAd();
				t_adShown=t_netAdResult==0;
			}
			if(t_adShown || t_netAdResult==-1){
				bb_director.g_sharedPreferences.p_AddPrim2("IACD",bb_.g_INTERSTITIAL_AD_FREQUENCY);
				bb_director.g_sharedPreferences.p_commit(false);
			}
			return t_adShown;
		}else{
			bb_director.g_sharedPreferences.p_AddPrim2("IACD",t_counter-1);
			bb_director.g_sharedPreferences.p_commit(false);
		}
		return false;
	}
	public final boolean p_showCPAdDialog() {
		return false;
	}
	/**
	 * Returns -1, so p_showInterstitial takes its reset branch whenever the countdown reaches
	 * zero.
	 */
	public final int p_showNetworkAd() {
		return -1;
	}
	/**
	 * All three areas must be initialized from the combo before they are unlocked. When no photo
	 * can be made visible, the word area goes into shuffle-only mode. Otherwise the interstitial
	 * is tried only when no tutorial callout was shown, so an ad never covers a callout.
	 */
	public final void p_startCombo() {
		m_photoArea.p_initWith(m_combo);
		m_tileArea.p_initWith(m_combo);
		m_wordArea.p_initWith(m_combo);
		p_lockPuzzleAreas(false);
		if(!m_photoArea.p_updatePhotoVisibility()){
			m_wordArea.p_setShuffleOnly(true);
		}else{
			if(!p_showNextTutorialStage()){
				p_showInterstitial();
			}
		}
	}
	/**
	 * Builds every child and then starts the combo. The z-orders set the stacking: background -2,
	 * tutorial layer and emitters 4-5 at 5, clue shade 6, zoomed clue 7, dialog shade and emitters
	 * 0-3 at 8, message label and next button 9, rate dialog 11, help dialog 13, bonus popup 16.
	 */
	public final c_PuzzleScene m_PuzzleScene_new(c_ComboData t_combo) {
		super.m_Scene_new();
		m_combo=t_combo;
		m_bg=((new c_EasterBackground()).m_EasterBackground_new(this,false));
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_bg,-2);
		m_clueShade=(new c_Shade()).m_Shade_new(true);
		m_clueShade.p_setSize(p_width(),p_height(),true,true);
		m_clueShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_clueShade,6);
		m_clueShade.p_visible2(false);
		m_dlgShade=(new c_Shade()).m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(false);
		m_headerArea=(new c_HeaderArea()).m_HeaderArea_new(p_width(),p_safeHeight()*0.065f);
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		m_headerArea.p_setPosition(0.0f,p_safeTopY());
		p_addChild(m_headerArea);
		m_headerArea.p_setProgress(c_ProgressManager.m_getNextPuzzleId());
		// The vertical layout splits the leftover safe height into four equal gaps. For example,
		// take a safe height of 1000, a header bottom of 65 (safe top 0), photo 250, word 100 and
		// width 500. The tile height is min(475, 1000-65-250-100-72) = 475. The slack is
		// 1000-65-250-100-475 = 110, so each gap is 27.5.
		float t_margin=p_safeHeight()*0.018f;
		float t_areaWidth=p_width()*0.95f;
		float t_photoAreaHeight=p_safeHeight()*0.25f;
		float t_wordAreaHeight=p_safeHeight()*0.1f;
		// The tile area is capped by the area width, so it is at most square. The margin appears
		// only here: when this cap wins, each of the four gaps is at least the margin.
		float t_tileAreaHeight=bb_math.g_Min2(t_areaWidth,p_safeHeight()-m_headerArea.p_bottom()-t_photoAreaHeight-t_wordAreaHeight-t_margin*4.0f);
		float t_topPos=m_headerArea.p_bottom()+(p_safeHeight()-m_headerArea.p_bottom()-t_photoAreaHeight-t_wordAreaHeight-t_tileAreaHeight)/4.0f;
		m_photoArea=(new c_PhotoArea()).m_PhotoArea_new(p_width(),t_photoAreaHeight,this);
		m_photoArea.p_setAnchorPoint(0.5f,0.0f);
		m_photoArea.p_setPosition(p_width()*0.5f,t_topPos);
		p_addChild(m_photoArea);
		t_topPos=m_photoArea.p_bottom()+(p_safeHeight()-m_headerArea.p_bottom()-t_photoAreaHeight-t_wordAreaHeight-t_tileAreaHeight)/4.0f;
		m_wordArea=(new c_WordArea()).m_WordArea_new(t_areaWidth,t_wordAreaHeight,this);
		m_wordArea.p_setAnchorPoint(0.5f,0.0f);
		m_wordArea.p_setPosition(p_width()*0.5f,t_topPos);
		p_addChild(m_wordArea);
		t_topPos=m_wordArea.p_bottom()+(p_safeHeight()-m_headerArea.p_bottom()-t_photoAreaHeight-t_wordAreaHeight-t_tileAreaHeight)/4.0f;
		m_tileArea=(new c_TileArea()).m_TileArea_new(t_areaWidth,t_tileAreaHeight,this);
		m_tileArea.p_setAnchorPoint(0.5f,0.0f);
		m_tileArea.p_setPosition(p_width()*0.5f,t_topPos);
		p_addChild(m_tileArea);
		m_helpDialog=(new c_PictureHelpDialog()).m_PictureHelpDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.38f,c_UIText.m_help[bb_director.g_uiLanguageId],this);
		m_helpDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		m_helpDialog.p_visible2(false);
		p_addChild2(m_helpDialog,13);
		// The third item costs 0. It matches button index 2 in p_onButtonPressed, which triggers a
		// free shuffle.
		m_helpDialog.p_setItemCosts(new int[]{c_CurrencyManager.m_HINT_COST_LETTER,c_CurrencyManager.m_HINT_COST_WORD,0});
		m_helpDialog.p_updateButtonStatus();
		c_Image t_img=bb_director.g_imagePool.p_getCached("images/particle_flower.png","",1,c_Image.m_DefaultFlags);
		float t_xSize=p_height()*0.01f;
		// The particle height keeps the image's aspect ratio for the chosen width of 1% of the
		// scene height.
		float t_ySize=t_xSize/t_img.p_Width()*t_img.p_Height();
		for(int t_i=0;t_i<bb_std_lang.length(m_starEmitters);t_i=t_i+1){
			m_starEmitters[t_i]=(new c_Emitter()).m_Emitter_new(t_img,null,null,true);
			m_starEmitters[t_i].p_setParticleDimensions(t_xSize,t_ySize,0.25f);
			m_starEmitters[t_i].p_setParticleGrowthRate(t_xSize,t_ySize);
			m_starEmitters[t_i].p_setFadeRate(-0.25f,0.0f);
			m_starEmitters[t_i].p_setParticleLifespan(1.5f,0.1f);
			m_starEmitters[t_i].p_setEmissionRate(120.0f,0.0f);
			m_starEmitters[t_i].m_maxEmittedParticles=120;
			m_starEmitters[t_i].p_setParticleAngularVelocity(240.0f,360.0f);
			m_starEmitters[t_i].p_setParticleSpeed(p_height()*0.2f,p_height()*0.01f);
			m_starEmitters[t_i].p_setParticleColors(c_ImageManager.m_PALETTE_LETTERS);
			m_starEmitters[t_i].p_setGravity(p_height()*0.015f,270.0f);
			m_starEmitters[t_i].p_setFriction(0.2f);
			m_starEmitters[t_i].m_emissionAngle=90.0f;
			m_starEmitters[t_i].m_emissionAngleVar=120.0f;
			m_starEmitters[t_i].m_particleAngleVar=180.0f;
			if(t_i<4){
				p_addChild2(m_starEmitters[t_i],8);
			}else{
				p_addChild2(m_starEmitters[t_i],5);
			}
			// The 120 cached particles match m_maxEmittedParticles, so a full burst needs no new
			// allocation.
			m_starEmitters[t_i].p_cacheParticles(120);
		}
		// The spinner is created here but not added. p_onShuffleRequested adds it and p_onBgClosed
		// removes it.
		m_spinner=(new c_Spinner()).m_Spinner_new(p_safeHeight()*0.08f,-270.0f);
		m_spinner.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.35f);
		// The tutorial layer exists only when the tutorial is needed. When it is null,
		// p_showNextTutorialStage returns false at once.
		if(c_TutorialManager.m_isTutorialNeeded()){
			m_tutorialLayer=(new c_TutorialLayer()).m_TutorialLayer_new(p_width(),p_height(),this);
			m_tutorialLayer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			p_addChild2(m_tutorialLayer,5);
		}
		// Must come last, because p_startCombo uses every area and the tutorial layer built above.
		p_startCombo();
		return this;
	}
	/**
	 * Creates an empty scene with no children. Only methods that null-check their fields work on
	 * it.
	 */
	public final c_PuzzleScene m_PuzzleScene_new2() {
		super.m_Scene_new();
		return this;
	}
	public final void p_updateCoinCounters() {
		m_headerArea.p_updateBalance(bb_.g_currencyManager.p_getBalance(0));
		if(m_helpDialog!=null){
			m_helpDialog.p_updateButtonStatus();
		}
	}
	/**
	 * Reuses an existing popup by replacing its text; otherwise it builds one hidden at the given
	 * z-order and then shows it. The caller must store the returned popup so the next call reuses
	 * it instead of adding a duplicate.
	 */
	public final c_TextPopup p_showPopup(c_TextPopup t_popup,String t_title,String t_msg,int t_zOrder) {
		if(t_popup!=null){
			t_popup.p_setMsg(t_title,t_msg);
		}else{
			t_popup=(new c_TextPopup()).m_TextPopup_new(p_safeHeight()*0.4f,p_safeHeight()*0.38f,t_title,t_msg,this,0.04f);
			t_popup.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			t_popup.p_visible2(false);
			p_addChild2(t_popup,t_zOrder);
		}
		t_popup.p_show(true);
		return t_popup;
	}
	/**
	 * A bonus is credited first. The popup is shown only if the bonus popup is not already
	 * visible, so a second bonus doesn't replace a message still on screen.
	 */
	public final boolean p_onResume() {
		boolean t_gotBonus=false;
		t_gotBonus=c_BonusManager.m_processBonusAlarm(1);
		if(t_gotBonus){
			p_updateCoinCounters();
			if(m_bonusPopup==null || !m_bonusPopup.p_visible()){
				String t_bonusMsg=c_UIText.m_notificationTitle[bb_director.g_uiLanguageId]+":\n"+String.valueOf(c_BonusManager.m_PERIODIC_BONUS_COINS)+" "+c_UIText.m_coins[bb_director.g_uiLanguageId]+"\n"+c_UIText.m_thankYou[bb_director.g_uiLanguageId];
				m_bonusPopup=p_showPopup(m_bonusPopup,c_UIText.m_bonus[bb_director.g_uiLanguageId],t_bonusMsg,16);
			}
		}
		return super.p_onResume();
	}
	/**
	 * A new dialog is built on each call. The global flag makes p_showAdOnExit offer the rating
	 * prompt only while that flag is false.
	 */
	public final void p_showRateUsDialog() {
		m_rateUsDialog=(new c_RateUsDialog()).m_RateUsDialog_new(p_safeHeight()*0.4f,p_safeHeight()*0.4f,c_UIText.m_bonus[bb_director.g_uiLanguageId],this);
		m_rateUsDialog.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
		m_rateUsDialog.p_visible2(false);
		p_addChild2(m_rateUsDialog,11);
		m_rateUsDialog.p_show(true);
		bb_.g_ratingInvitationShown=true;
	}
	public final boolean p_showAdOnExit() {
		// The rating prompt needs invitation mode below 2, non-empty store URL and package id, and
		// no earlier rating.
		boolean t_showAd=bb_.g_ratingInvitationMode<2 && bb_globals.g_marketUriBase[0].length()>0 && bb_globals.g_packageId[0].length()>0 && !c_BonusManager.m_hasRated();
		if(t_showAd && !bb_.g_ratingInvitationShown){
			p_showRateUsDialog();
			return true;
		}
		return false;
	}
	/**
	 * If the rating dialog was shown, the scene stays open. That dialog's button handler later
	 * calls p_exitScene(false) to leave without checking again.
	 */
	public final void p_exitScene(boolean t_checkForAd) {
		boolean t_showingAd=false;
		if(t_checkForAd){
			t_showingAd=p_showAdOnExit();
		}
		if(!t_showingAd){
			bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
		}
	}
	public final void p_onNextButtonPressed() {
		m_msgLabel.p_visible2(false);
		m_nextButton.p_visible2(false);
		m_bg.p_open(true);
	}
	/**
	 * Input goes to the first taker, in this order: base scene, bonus and message popups,
	 * tutorial, help, purchase, rating and ad dialogs, photo area, back keys, then touches.
	 */
	public final boolean p_receiveInput() {
		if(super.p_receiveInput()){
			return true;
		}
		if(m_bonusPopup!=null && m_bonusPopup.p_visible()){
			return m_bonusPopup.p_receiveInput();
		}
		if(m_msgPopup!=null && m_msgPopup.p_visible()){
			return m_msgPopup.p_receiveInput();
		}
		if(m_tutorialLayer!=null && m_tutorialLayer.p_receiveInput()){
			return true;
		}
		if(m_helpDialog!=null && m_helpDialog.p_visible()){
			return m_helpDialog.p_receiveInput();
		}
		if(m_purchaseDialog!=null && m_purchaseDialog.p_visible()){
			return m_purchaseDialog.p_receiveInput();
		}
		if(m_rateUsDialog!=null && m_rateUsDialog.p_visible()){
			return m_rateUsDialog.p_receiveInput();
		}
		if(m_cpAdDialog!=null && m_cpAdDialog.p_visible()){
			return m_cpAdDialog.p_receiveInput();
		}
		if(m_photoArea!=null && m_photoArea.p_receiveInput()){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitScene(true);
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// While the next button is visible, a touch outside it returns false without reaching
			// the header, tile or word areas, so the finished puzzle can't be edited.
			if(m_nextButton!=null && m_nextButton.p_visible()){
				if(m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_onNextButtonPressed();
					return true;
				}
				return false;
			}
			if(m_headerArea.p_receiveInput()){
				return true;
			}
			if(m_tileArea.p_receiveInput()){
				return true;
			}
			if(m_wordArea.p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	public final boolean p_canAddLetter() {
		return m_wordArea.p_canAddLetter();
	}
	public final void p_addLetter(String t_letter) {
		m_wordArea.p_addLetter(t_letter);
	}
	/**
	 * A request from the tile area is answered by the word area, and any other source is answered
	 * by the tile area. A letter always moves between the two areas.
	 */
	public final boolean p_canRemoveLetter(String t_letter,c_Node2d t_source) {
		if(bb_std_lang.as(c_TileArea.class,t_source)!=null){
			return m_wordArea.p_canRemoveLetter2(t_letter);
		}
		return m_tileArea.p_canRemoveLetter2(t_letter);
	}
	public final void p_removeLetter(String t_letter,c_Node2d t_source) {
		if(bb_std_lang.as(c_TileArea.class,t_source)!=null){
			m_wordArea.p_removeLetter2(t_letter);
		}else{
			m_tileArea.p_removeLetter2(t_letter);
		}
	}
	/**
	 * The first lookup passes true; a match is marked solved and shown as a success. Otherwise a
	 * second lookup passing false decides between the "already used" and "wrong word" messages.
	 * The areas are locked only when p_showError returns true.
	 */
	public final void p_onWordSubmitted(String t_word) {
		c_WordData t_matchingWord=m_combo.p_getFirstMatchingWord(t_word,true);
		if(t_matchingWord!=null){
			m_combo.p_markAsSolved(t_matchingWord);
			m_wordArea.p_showSuccess(c_UIText.m_bravoText[bb_director.g_uiLanguageId][0].toUpperCase());
		}else{
			String t_msg;
			t_matchingWord=m_combo.p_getFirstMatchingWord(t_word,false);
			if(t_matchingWord!=null){
				t_msg=c_TextManager.m_alreadyUsed[bb_director.g_uiLanguageId];
				if(m_wordArea.p_showError(t_msg)){
					p_lockPuzzleAreas(true);
				}
			}else{
				t_msg=c_TextManager.m_wrongWord[bb_director.g_uiLanguageId];
				if(m_wordArea.p_showError(t_msg)){
					p_lockPuzzleAreas(true);
				}
			}
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_source) {
	}
	/**
	 * The shuffled state is saved before the visibility check. If photos become visible, the areas
	 * are hidden, the spinner is added and the background closes. Because the combo is unsolved,
	 * p_onBgClosed then removes the spinner and reopens, and p_onBgOpened restores and unlocks the
	 * areas.
	 */
	public final void p_onShuffleRequested() {
		m_tileArea.p_shuffle();
		m_combo.p_saveState();
		if(m_photoArea.p_updatePhotoVisibility()){
			m_wordArea.p_setShuffleOnly(false);
			m_photoArea.p_visible2(false);
			m_wordArea.p_visible2(false);
			m_tileArea.p_visible2(false);
			p_addChild(m_spinner);
			m_bg.p_pendantsVisible(false);
			m_bg.p_close(true);
			bb_director.g_soundManager.p_playSound(2,-1,1.0f);
		}else{
			m_wordArea.p_setShuffleOnly(true);
		}
	}
	public final void p_onMainPhotoChanged(c_PuzzleData t_photo) {
		m_wordArea.p_onFocusedPuzzleChanged(t_photo);
	}
	/**
	 * Resetting the emitted count lets the emitter run another full burst up to its 120-particle
	 * limit.
	 */
	public final void p_fireEmitter(int t_index,float t_xPos,float t_yPos,float t_startDelay) {
		m_starEmitters[t_index].p_setPosition(t_xPos,t_yPos);
		m_starEmitters[t_index].m_emittedParticleCount=0;
		m_starEmitters[t_index].p_setStartDelay(t_startDelay);
		m_starEmitters[t_index].m_emitting=true;
	}
	/**
	 * On success, emitters 0 to 3 fire at random points in the upper half of the scene, with start
	 * delays of 0, 0.25, 0.5 and 0.75 seconds. The label and button are created on first use and
	 * reused after that.
	 */
	public final void p_showNextButton(boolean t_success) {
		if(t_success){
			for(int t_i=0;t_i<=3;t_i=t_i+1){
				p_fireEmitter(t_i,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()*0.5f),t_i*0.25f);
			}
			bb_director.g_soundManager.p_playSound(1,-1,1.0f);
		}
		String t_msg;
		if(t_success){
			// Rnd3(4.0f) truncated to int picks one of indices 0 to 3 of the bravo texts.
			t_msg=c_UIText.m_bravoText[bb_director.g_uiLanguageId][(int)(bb_random.g_Rnd3(4.0f))];
		}else{
			t_msg=c_UIText.m_failureText[bb_director.g_uiLanguageId];
		}
		if(m_msgLabel==null){
			m_msgLabel=(new c_Label()).m_Label_new(t_msg,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
			m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_SUCCESS_TEXT);
			p_addChild2(m_msgLabel,9);
		}else{
			m_msgLabel.p_visible2(true);
			m_msgLabel.p_setText2(t_msg,"");
		}
		float t_maxLabelHeight=p_safeHeight()*0.1f;
		// The label is scaled by the smaller of two ratios so it fits both 10% of the safe height
		// and 80% of the width. For example, a 300x50 label with safe height 1000 and width 500
		// gives min(100/50, 400/300) = 1.33.
		m_msgLabel.p_resizeBy2(bb_math.g_Min2(t_maxLabelHeight/m_msgLabel.p_height(),p_width()*0.8f/m_msgLabel.p_width()),true,true);
		float t_buttonHeight=p_safeHeight()*0.075f;
		float t_buttonWidth=bb_math.g_Min2(t_buttonHeight*4.0f,p_width()*0.5f);
		if(m_nextButton==null){
			m_nextButton=(new c_ButtonWithChin()).m_ButtonWithChin_new(c_ImageManager.m_COLOR_NEXT_BUTTON_FACE,c_ImageManager.m_COLOR_NEXT_BUTTON_CHIN,bb_std_lang.emptyIntArray);
			m_nextButton.p_setSize(t_buttonWidth,t_buttonHeight,true,true);
			p_addChild2(m_nextButton,9);
		}
		if(t_success){
			m_nextButton.p_setText(c_UIText.m_nxt[bb_director.g_uiLanguageId]);
		}else{
			m_nextButton.p_setText(c_UIText.m_tryAgain[bb_director.g_uiLanguageId]);
		}
		m_nextButton.p_visible2(true);
		m_msgLabel.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.35f);
		// The button's position is half its own height below the label's bottom edge.
		m_nextButton.p_setPosition(p_width()*0.5f,m_msgLabel.p_bottom()+m_nextButton.p_height()*0.5f);
		
	}
	/**
	 * A closed background means one of two things: the combo is solved (show the next button) or a
	 * shuffle is in progress (drop the spinner and reopen).
	 */
	public final void p_onBgClosed() {
		if(m_combo.p_isSolved()){
			p_showNextButton(true);
		}else{
			p_removeChild(m_spinner);
			m_bg.p_open(true);
		}
	}
	/**
	 * Reads the puzzle manager's current combo, which p_onWordSuccessAnimated has already
	 * advanced. A null combo sends the player back to the title scene.
	 */
	public final void p_proceedToNextCombo() {
		if(m_msgLabel!=null){
			m_msgLabel.p_visible2(false);
		}
		if(m_nextButton!=null){
			m_nextButton.p_visible2(false);
		}
		c_ComboData t_nextCombo=bb_.g_puzzleManager.p_getCurrentCombo();
		if(t_nextCombo!=null){
			bb_director.g_replaceScene((new c_PuzzleScene()).m_PuzzleScene_new(t_nextCombo),true,true);
		}else{
			bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
		}
		
	}
	/**
	 * After reopening, a solved combo moves on. Otherwise the shuffle is over, and the areas are
	 * shown and unlocked again.
	 */
	public final void p_onBgOpened() {
		if(m_combo.p_isSolved()){
			p_proceedToNextCombo();
		}else{
			m_photoArea.p_visible2(true);
			m_wordArea.p_visible2(true);
			m_tileArea.p_visible2(true);
			p_lockPuzzleAreas(false);
		}
	}
	/**
	 * The clue is added at z-order 7, above its shade at 6, and the puzzle areas stay locked while
	 * it is shown.
	 */
	public final void p_showZoomedClue(c_Node2d t_clue,boolean t_show) {
		m_clueShade.p_show(t_show);
		p_lockPuzzleAreas(t_show);
		if(t_show){
			p_addChild2(t_clue,7);
		}else{
			p_removeChild(t_clue);
		}
	}
	public final void p_showHelpDialog() {
		if(m_helpDialog!=null){
			m_helpDialog.p_show(true);
		}
	}
	public final void p_addCoins(int t_amount) {
		bb_.g_currencyManager.p_addToBalance(0,t_amount);
		p_updateCoinCounters();
	}
	/**
	 * Dispatches by which dialog sent the press. For a hint, coins are charged only when the
	 * balance covers the cost and p_applyHint returns true; the state is then saved and the word
	 * area refreshed.
	 */
	public final void p_onButtonPressed(c_Popup t_source,int t_buttonIndex) {
		if(t_source==(m_helpDialog)){
			int t_balance=0;
			if(t_buttonIndex==0){
				t_balance=bb_.g_currencyManager.p_getBalance(0);
				int t_costOfLetterHint=c_CurrencyManager.m_HINT_COST_LETTER;
				if(t_balance>=t_costOfLetterHint){
					c_WordData t_currentWord=m_wordArea.p_getCurrentWord();
					if(t_currentWord!=null){
						if(t_currentWord.p_applyHint(false)){
							p_addCoins(-t_costOfLetterHint);
							m_combo.p_saveState();
							m_wordArea.p_refreshAfterHint();
						}
					}
				}
			}else{
				if(t_buttonIndex==1){
					t_balance=bb_.g_currencyManager.p_getBalance(0);
					int t_costOfWordHint=c_CurrencyManager.m_HINT_COST_WORD;
					if(t_balance>=t_costOfWordHint){
						c_WordData t_currentWord2=m_wordArea.p_getCurrentWord();
						if(t_currentWord2!=null){
							if(t_currentWord2.p_applyHint(true)){
								p_addCoins(-t_costOfWordHint);
								m_combo.p_saveState();
								m_wordArea.p_refreshAfterHint();
							}
						}
					}
				}else{
					if(t_buttonIndex==2){
						p_onShuffleRequested();
					}
				}
			}
		}else{
			// Button 0 of the rating dialog records the rating, awards coins and opens the store
			// page when the URL parts exist. Every button then leaves the scene without asking
			// again.
			if(t_source==(m_rateUsDialog)){
				if(t_buttonIndex==0){
					c_BonusManager.m_setRated(true);
					p_addCoins(c_BonusManager.m_COINS_FOR_RATING);
					if(bb_globals.g_marketUriBase[0].length()>0 && bb_globals.g_packageId[0].length()>0){
						bb_utilities.g_launchBrowser(bb_globals.g_marketUriBase[0]+bb_globals.g_packageId[0]);
					}
				}
				p_exitScene(false);
			}else{
				if(t_source==(m_cpAdDialog)){
					if(t_buttonIndex==0){
						bb_.g_adManager.p_setAdClicked();
						if(bb_.g_adManager.p_adCoins()>0){
							p_addCoins(bb_.g_adManager.p_adCoins());
						}
						bb_utilities.g_launchBrowser(bb_globals.g_marketUriBase[0]+bb_.g_adManager.p_appId());
					}else{
						if(t_buttonIndex==1){
							bb_.g_adManager.p_snoozeAd();
						}
					}
				}else{
					// A button on the message popup opens the help dialog.
					if(t_source==(m_msgPopup)){
						if(m_helpDialog!=null){
							m_helpDialog.p_show(true);
						}
					}
				}
			}
		}
	}
	/**
	 * The dialog shade and the area lock change together, so the areas can't be edited while a
	 * dialog is up.
	 */
	public final void p_showDialogShade(boolean t_show) {
		m_dlgShade.p_show(t_show);
		p_lockPuzzleAreas(t_show);
	}
	/**
	 * Raises the balance to exactly 5000 coins. For example, 1200 gets 3800 added. A balance at or
	 * above 5000 is left unchanged and no sound plays.
	 */
	public final void p_topUpCoinBalance() {
		int t_currBalance=bb_.g_currencyManager.p_getBalance(0);
		int t_maxBalance=5000;
		if(t_currBalance<t_maxBalance){
			bb_.g_currencyManager.p_addToBalance(0,t_maxBalance-t_currBalance);
			m_headerArea.p_updateBalance(bb_.g_currencyManager.p_getBalance(0));
			if(m_helpDialog!=null){
				m_helpDialog.p_updateButtonStatus();
			}
			bb_director.g_soundManager.p_playSound(5,-1,1.0f);
		}
	}
	/**
	 * Runs after a correct word's animation. If that word finished the combo, it awards coins for
	 * each puzzle (3 puzzles give 3 times the per-puzzle bonus), advances progress, hides the
	 * areas and closes the background, and p_onBgClosed then shows the next button. Otherwise it
	 * saves and refreshes photo visibility.
	 */
	public final void p_onWordSuccessAnimated() {
		m_wordArea.p_clearActiveBox(false);
		m_tileArea.p_removeSelectedTiles();
		if(m_combo.p_isSolved()){
			p_addCoins(m_combo.m_puzzles.p_Size()*c_BonusManager.m_COINS_FOR_SOLVED_PUZZLE);
			bb_.g_puzzleManager.p_advanceProgress(m_combo);
			m_headerArea.p_setProgress(c_ProgressManager.m_getNextPuzzleId());
			m_photoArea.p_visible2(false);
			m_wordArea.p_visible2(false);
			m_tileArea.p_visible2(false);
			m_bg.p_pendantsVisible(true);
			m_bg.p_close(true);
		}else{
			m_combo.p_saveState();
			if(!m_photoArea.p_updatePhotoVisibility()){
				m_wordArea.p_setShuffleOnly(true);
			}else{
				p_showNextTutorialStage();
			}
		}
	}
	/**
	 * Closing a callout asks for the next stage, so pending tutorial stages chain one after
	 * another.
	 */
	public final void p_onCalloutClosed() {
		p_showNextTutorialStage();
	}
}
