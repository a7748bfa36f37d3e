/*
 * An overlay node for tutorials. It owns a hand pointer, which starts hidden, and at most one
 * callout at a time. Input goes to the current callout, so the layer consumes input only while a
 * callout exists.
 */
package com.valritor.solitaire.premium;

class c_TutorialLayer extends c_Node2d implements c_IUserInputReceiver{
	c_ITutorialCallback m_callback=null;
	c_Hand m_hand=null;
	c_Callout m_callout=null;
	boolean m__isActive=false;
	public final c_TutorialLayer m_TutorialLayer_new(float t_width,float t_height,c_ITutorialCallback t_callback){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_callback=t_callback;
		// The hand is 8% of device height and sits at z 1, above children added later at the
		// default level.
		m_hand=new c_Hand().m_Hand_new(bb_app.g_DeviceHeight()*.08f,15.0f,this);
		p_addChild2(m_hand,1);
		m_hand.p_visible2(false);
		return this;
	}
	public final c_TutorialLayer m_TutorialLayer_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_showCallout(String t_title,String t_message,c_BitmapFont t_font,int t_corners,c_Point t_target,int[] t_textColor,int[] t_backgroundColor,float t_paddingHorizontal,float t_paddingVertical,float t_cornerRadius,float t_tailSize,boolean t_enabled){
		// Any previous callout is removed before the new one is made, so only one is ever
		// attached.
		if((m_callout)!=null){
			p_removeChild(m_callout);
		}
		m_callout=new c_Callout().m_Callout_new(m_callback,t_title,t_message,t_font,t_corners,t_textColor,t_backgroundColor,t_paddingHorizontal,t_paddingVertical,t_cornerRadius,t_tailSize,t_enabled,p_width(),p_height(),t_target);
		m_callout.p_setPosition(t_target.m_x,t_target.m_y);
		p_addChild(m_callout);
		m_callout.p_show(true);
	}
	public final boolean p_receiveInput(){
		if(m_callout!=null){
			return m_callout.p_receiveInput();
		}
		return false;
	}
	public final void p_hideHand(){
		m_hand.p_removeAllActions();
		m_hand.p_visible2(false);
		// Clearing m__isActive with the hand marks the tutorial pointer as idle.
		m__isActive=false;
	}
}
