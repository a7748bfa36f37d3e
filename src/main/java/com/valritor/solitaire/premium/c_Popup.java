/*
 * Base modal dialog with a rounded background and a header bar holding the title and a close
 * cross. show animates by scaling, either up from 10% of the standard size or down to it. Only the
 * hide action is created with this popup as its completion callback, and on completion it hides
 * the node and restores full size. m_isLocked swallows all input while the popup is hidden or
 * hiding. Escape, joystick button 6, the activity's back press, or a tap near the cross all close
 * the popup and report index -1 to the dialog callback.
 */
package com.valritor.solitaire.premium;

class c_Popup extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_IDialogCallback m_callback=null;
	float m_standardWidth=.0f;
	float m_standardHeight=.0f;
	c_RoundedRectangle m_bg=null;
	c_RoundedRectangle m_headerBg=null;
	c_Label m_headerLabel=null;
	c_Sprite m_exitButton=null;
	c_ScaleAction m_scaleAction=null;
	boolean m_isLocked=false;
	public final c_Popup m_Popup_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Node2d_new();
		m_callback=t_callback;
		p_setSize(t_w,t_h,true,true);
		m_standardWidth=t_w;
		m_standardHeight=t_h;
		float t_r=c_UIGraphics.m_SAFE_HEIGHT()*0.018f;
		m_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_w,t_h,t_r,bb_std_lang.emptyIntArray,false);
		m_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(m_bg);
		float t_hrh=c_UIGraphics.m_SAFE_HEIGHT()*0.045f;
		m_headerBg=new c_RoundedRectangle().m_RoundedRectangle_new(t_w*0.98f,t_hrh,t_hrh*0.3f,c_ImageManager.m_COLOR_DIALOG_HEADER_BG,false);
		m_headerBg.p_setAnchorPoint(0.5f,0.0f);
		m_headerBg.p_setPosition(t_w*0.5f,0.01f*t_w);
		p_addChild(m_headerBg);
		m_headerLabel=new c_Label().m_Label_new(t_title,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The title scale is the smaller of two fits: 80% of the header height (adjusted by the
		// font height multiplier), or the header width minus 1.2 header heights kept clear for the
		// cross.
		m_headerLabel.p_resizeBy2(bb_math.g_Min2(m_headerBg.p_height()*0.8f*bb_manager_text.g_FONT_HEIGHT_MULTIPLIER/m_headerLabel.p_height(),(m_headerBg.p_width()-m_headerBg.p_height()*1.2f)/m_headerLabel.p_width()),true,true);
		m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_DIALOG_HEADER_TEXT);
		m_headerLabel.p_setAnchorPoint(0.0f,0.5f);
		m_headerLabel.p_setPosition(m_headerBg.p_height()*0.15f,m_headerBg.p_height()*0.52f);
		m_headerBg.p_addChild(m_headerLabel);
		m_exitButton=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/cross.png","",1,c_Image.m_DefaultFlags));
		m_exitButton.p_setColor2(c_ImageManager.m_COLOR_DIALOG_CLOSE_CROSS);
		m_exitButton.p_resizeBy2(m_headerBg.p_height()*0.6f/m_exitButton.p_height(),true,true);
		// The cross is 60% of the header height and is centred half a header height in from the
		// header's right edge.
		m_exitButton.p_setPosition(m_headerBg.p_width()-m_headerBg.p_height()*0.5f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_exitButton);
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
	public void p_onActionComplete(c_Action t_action,c_Node2d t_sprite){
		if(t_action==m_scaleAction){
			p_visible2(false);
			// Restoring the standard size after the shrink lets the next show compute its 10%
			// start from the true dimensions.
			p_setSize(m_standardWidth,m_standardHeight,true,true);
		}
	}
	public void p_show(boolean t_show){
		// Any running scale action is removed first, so quick toggling never leaves a show and a
		// hide animation running together.
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		// Input is locked as soon as hiding starts, so taps during the shrink animation are
		// swallowed.
		m_isLocked=!t_show;
		if(t_show){
			p_visible2(true);
			p_setSize(m_standardWidth*0.1f,m_standardHeight*0.1f,true,true);
			m_scaleAction=new c_ScaleAction().m_ScaleAction_new(10.0f,250,null,23);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showDialogShade(true);
			}
		}else{
			m_scaleAction=new c_ScaleAction().m_ScaleAction_new(0.1f,250,this,22);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showDialogShade(false);
			}
		}
	}
	public final void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		p_show(false);
		if(m_callback!=null){
			// -1 tells the callback the popup was closed without choosing a button.
			m_callback.p_onButtonPressed(this,-1);
		}
	}
	public boolean p_receiveInput(){
		// Returning true while locked also stops subclass input handling, since subclasses return
		// early when this returns true.
		if(m_isLocked){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitPopup();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// The hit test adds margins of a quarter of the cross's width and height, which makes
			// the small icon easier to tap.
			if(m_exitButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),m_exitButton.p_width()*0.25f,m_exitButton.p_height()*0.25f)){
				p_exitPopup();
				return true;
			}
		}
		return false;
	}
}
