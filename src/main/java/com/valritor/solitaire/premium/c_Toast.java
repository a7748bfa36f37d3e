/*
 * A message sprite that slides up from below the active scene, waits, slides back off the bottom
 * and detaches itself. A tinted square image makes the background, and a label with the message is
 * centered on it. p_show2 starts the timer and the slide-in; the timer's completion in
 * p_onActionComplete starts the slide-out, whose completion removes the toast.
 */
package com.valritor.solitaire.premium;

class c_Toast extends c_Sprite implements c_IActionCallback{
	public final c_Toast m_Toast_new(String t_message,c_BitmapFont t_font,int[] t_textColor,int[] t_backgroundColor,float t_alpha){
		super.m_Sprite_new3();
		// Black gets its own image. Any other color uses the white image, tinted unless the color
		// is white.
		if(c_ArrayUtil2.m_areEqual(t_backgroundColor,c_UIGraphics.m_COLOR_BLACK)){
			p_setImage(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags),true,true);
		}else{
			p_setImage(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags),true,true);
			if(!c_ArrayUtil2.m_areEqual(t_backgroundColor,c_UIGraphics.m_COLOR_WHITE)){
				p_setColor2(t_backgroundColor);
			}
		}
		p_setAlpha(t_alpha,true);
		c_Label t_label=new c_Label().m_Label_new(t_message,t_font,c_UIGraphics.m_SAFE_HEIGHT()*.035f/t_font.p_GetFontHeight(),2,false,false,bb_app.g_DeviceWidth()*.8f,0.0f,"");
		// The padding is 10% of the label width on both axes. A 200×40 label gives a 220×60 toast.
		p_setSize(t_label.p_width()*1.1f,t_label.p_height()+t_label.p_width()*.1f,true,true);
		t_label.p_setPosition(p_width()*.5f,p_height()*.5f);
		if(!c_ArrayUtil2.m_areEqual(t_textColor,c_UIGraphics.m_COLOR_WHITE)){
			t_label.p_setColor2(t_textColor);
		}
		p_addChild(t_label);
		p_setAnchorPoint(.5f/*CENTER*/,1.0f);
		return this;
	}
	public final c_Toast m_Toast_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_show2(float t_duration){
		c_Scene t_scene=bb_director.g_activeScene;
		if(t_scene==null){
			return;
		}
		// Old actions are cleared and the toast is detached first, so calling p_show2 again
		// restarts it instead of stacking animations.
		p_removeAllActions();
		if(p_parent2()!=null){
			p_parent2().p_removeChild(this);
		}
		p_setPosition(t_scene.p_width()*.5f,t_scene.p_height()+p_height()*1.5f);
		t_scene.p_addChild2(this,99999999);
		// The extra 500 ms covers the 500 ms slide-in, so a 3.0 s toast waits 3500 ms before
		// leaving.
		p_addAction(new c_TimerAction().m_TimerAction_new((int)(t_duration*1000.0f+500.0f),0,this,false));
		// This tween has no callback, so only the timer and the slide-out reach
		// p_onActionComplete.
		p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(p_x(),t_scene.p_safeTopY()+t_scene.p_safeHeight()*.9f,500,null,23));
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_source){
		if(c_TimerAction.class.isInstance(t_action)){
			p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(p_x(),bb_app.g_DeviceHeight()+p_height()*1.5f,500,this,22));
		}else if(p_parent2()!=null){
			p_parent2().p_removeChild(this);
		}
	}
}
