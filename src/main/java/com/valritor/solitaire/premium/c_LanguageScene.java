/*
 * Shows a language picker over a background, with one button for each language active in the
 * config. The button for the system language is added first and the others follow. The buttons
 * drop in from above the screen with staggered delays. The first hit on a button locks input,
 * stores and saves the language if it changed and reloads fonts, then hides the buttons and closes
 * the background. The background's close callback then replaces this scene with the title scene.
 */
package com.valritor.solitaire.premium;

class c_LanguageScene extends c_Scene implements c_IBackgroundCallback{
	c_EasterBackground m_bg=null;
	float m_btnHeight=.0f;
	float m_btnWidth=.0f;
	c_BitmapFont m_languageNamesFont=null;
	/**
	 * List order is the display order from top to bottom, and it is scanned for hits.
	 */
	c_ArrayList5 m_buttons=(new c_ArrayList5()).m_ArrayList_new();
	/**
	 * Set by the first button hit so that later touches are ignored; the back key is checked
	 * before this flag.
	 */
	boolean m_isLocked=false;
	public final void p_addLanguageButton(int t_langid){
		c_NineSliceButton t_btn=(new c_NineSliceButton()).m_NineSliceButton_new(c_UIText.m_language[t_langid],m_languageNamesFont,c_ImageManager.m_COLOR_LANG_BUTTON_TEXT,bb_std_lang.emptyIntArray,bb_director.g_imagePool.p_getCached("nuts_square_rounded_256.png","",1,c_Image.m_DefaultFlags),c_UIGraphics.m_SQUARE_ROUNDED_SLICES,true,0.52f,0.65f);
		t_btn.p_setColor2(c_ImageManager.m_COLOR_LANG_BUTTON_BG);
		t_btn.p_setSize(m_btnWidth,m_btnHeight,true,true);
		// The language index is stored as text and parsed back in receiveInput.
		t_btn.m_id=String.valueOf(t_langid);
		m_buttons.p_Add3(t_btn);
		p_addChild(t_btn);
	}
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		m_bg=(new c_EasterBackground()).m_EasterBackground_new(this,false);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_bg,-2);
		m_bg.p_frontEggsVisible(false);
		String t_langCode=nuts.userLanguage();
		if(t_langCode.length()!=0){
			// Only the first two characters, lowercased, are compared with the long language
			// codes.
			t_langCode=bb_std_lang.slice(t_langCode,0,2).toLowerCase();
		}
		int t_systemLangId=-1;
		int t_localesNum=0;
		for(int t_i=0;t_i<bb_std_lang.length(c_Config.m_langActive);t_i=t_i+1){
			if(c_Config.m_langActive[t_i]==1){
				t_localesNum+=1;
				if(bb_director.g_langCodesLong[t_i].compareTo(t_langCode)==0){
					t_systemLangId=t_i;
				}
			}
		}
		// Example: with a safe height of 1000 and 5 languages, the first term is 1000*0.55/5/1.25
		// = 88 and the second is 66, so the height is 66. The width is then the smaller of 80% of
		// the screen width and 4 times the height (264).
		m_btnHeight=bb_math.g_Min2(p_safeHeight()*0.55f/(float)t_localesNum/1.25f,p_safeHeight()*0.055f*1.2f);
		m_btnWidth=bb_math.g_Min2(p_width()*0.8f,m_btnHeight/0.25f);
		m_languageNamesFont=c_BitmapFont.m_Load("fonts/nunito/nunito_extrabold_68_language.txt",false);
		// the system language comes first
		if(t_systemLangId>=0){
			p_addLanguageButton(t_systemLangId);
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(c_Config.m_langActive);t_i2=t_i2+1){
			if(c_Config.m_langActive[t_i2]!=0 && t_i2!=t_systemLangId){
				p_addLanguageButton(t_i2);
			}
		}
		int t_remainingLocales=m_buttons.p_Size();
		// Middle index of the column. Example: 5 buttons give 2, so the offsets run from -2 to 2
		// button spacings around 45% of the safe height.
		float t_i3=(float)(t_remainingLocales-1)*0.5f;
		int t_delay=250;
		for(int t_i4=0;t_i4<t_remainingLocales;t_i4=t_i4+1){
			c_NineSliceButton t_btn2=m_buttons.p_Get2(t_i4);
			float t_y=p_safeTopY()+p_safeHeight()*0.45f+((float)(t_i4)-t_i3)*t_btn2.p_height()*1.25f;
			t_btn2.p_setPosition(p_width()*0.5f,-t_btn2.p_height());
			// The last button starts first. Example: with 5 buttons, button 4 moves after 250 ms
			// and button 0 after 650 ms, and each move takes 300 ms.
			c_TimerAction t_appearAction=(new c_TimerAction()).m_TimerAction_new(t_delay+(t_remainingLocales-t_i4-1)*100,0,null,false);
			c_MoveToWithTweenAction t_moveAction=(new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(t_btn2.p_x(),t_y,300,null,2);
			t_appearAction.p_setNextAction(t_moveAction,t_btn2);
			t_btn2.p_addAction(t_appearAction);
		}
		return this;
	}
	public final boolean p_receiveInput(){
		if(bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_activity.p_exitApp();
			return true;
		}
		if(m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
				c_NineSliceButton t_btn=m_buttons.p_Get2(t_i);
				if(t_btn.p_visible() && t_btn.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					m_isLocked=true;
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					int t_langId=Integer.parseInt(t_btn.m_id.trim());
					// The language is only switched, saved and the fonts reloaded when it differs;
					// the activity must be a c_GameActivity for the cast.
					if(t_langId!=bb_director.g_uiLanguageId){
						c_ProgressManager.m_setLanguage(t_langId);
						c_ProgressManager.m_saveData(false);
						c_TutorialManager.m_clearCache();
						c_GameActivity t_activity=bb_std_lang.as(c_GameActivity.class,bb_director.g_activity);
						t_activity.p_loadFonts();
					}
					c_IEnumerator2 t_enum=m_buttons.p_ObjectEnumerator();
					while(t_enum.p_HasNext()){
						c_NineSliceButton t_btn2=t_enum.p_NextObject();
						t_btn2.p_visible2(false);
					}
					// Closing the background later leads to p_onBgClosed, which changes the scene.
					m_bg.p_close(true);
					return true;
				}
			}
		}
		return false;
	}
	public final void p_onBgOpened(){
	}
	public final void p_onBgClosed(){
		bb_director.g_replaceScene(((new c_TitleScene()).m_TitleScene_new()),true,true);
	}
}
