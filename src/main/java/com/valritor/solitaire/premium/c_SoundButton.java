/*
 * A 100x100 input receiver. Both marks are built once, and p_showState shows one of them according
 * to bb_director.g_soundManager. In p_receiveInput, a new touch inside the visible button flips
 * the setting, plays sound 0 and then refreshes the marks.
 */
package com.valritor.solitaire.premium;

/**
 * A speaker drawn from two white blocks, with waves ")))" while sound is on and "x" while it is
 * off. A tap switches the sound manager.
 */
class c_SoundButton extends c_Node2d implements c_IUserInputReceiver{
	c_Label m_onLabel=null;
	c_Label m_offLabel=null;
	public c_SoundButton m_SoundButton_new(){
		super.m_Node2d_new();
		p_setSize(100.0f,100.0f,true,true);
		c_Image t_img=bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags);
		c_Sprite t_body=new c_Sprite().m_Sprite_new(t_img);
		t_body.p_setSize(20.0f,32.0f,true,true);
		t_body.p_setPosition(14.0f,50.0f);
		p_addChild(t_body);
		c_Sprite t_cone=new c_Sprite().m_Sprite_new(t_img);
		t_cone.p_setSize(16.0f,64.0f,true,true);
		t_cone.p_setPosition(32.0f,50.0f);
		p_addChild(t_cone);
		m_onLabel=p_addMark(")))");
		m_offLabel=p_addMark("x");
		p_showState();
		return this;
	}
	public final c_Label p_addMark(String t_text){
		c_Label t_label=new c_Label().m_Label_new(t_text,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Each mark is scaled to 70 pixels tall and left-anchored at x=48, so the text begins
		// right of the blocks.
		t_label.p_resizeBy2(70.0f/t_label.p_height(),true,true);
		t_label.p_setAnchorPoint(0.0f,0.5f);
		t_label.p_setPosition(48.0f,50.0f);
		p_addChild(t_label);
		return t_label;
	}
	public final void p_showState(){
		boolean t_on=bb_director.g_soundManager.p_soundOn();
		m_onLabel.p_visible2(t_on);
		m_offLabel.p_visible2(!t_on);
		bb_director.g_invalidated=true;
	}
	public boolean p_receiveInput(){
		// TouchHit counts new presses, so a held finger toggles the sound only once.
		if(bb_input.g_TouchHit(0)!=0 && p_visible() && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_setSoundOn(!bb_director.g_soundManager.p_soundOn());
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			p_showState();
			// Returning true reports the touch as consumed.
			return true;
		}
		return false;
	}
}
