/*
 * An animated backdrop node that moves three hill sprites and three hanging pendant sprites
 * between an open pose and a closed pose, and grows eggs into view when it closes. The constructor
 * lays out every sprite from the device size and one shared scale, records each closed and open
 * coordinate, then snaps to the starting pose before it enables callbacks. p_close and p_open
 * either jump straight to the final pose through the finalize methods or queue tween actions. Only
 * the left hills' tween reports back to this node, and p_onActionComplete then finalizes. m_state
 * is 0 open, 1 closed, 2 opening, 3 closing.
 */
package com.valritor.solitaire.premium;

class c_EasterBackground extends c_Node2d implements c_IActionCallback {
	c_IBackgroundCallback m_callback=null;
	c_Sprite m_hillsLeft=null;
	float m_hlClosedX=.0f;
	float m_hlOpenX=.0f;
	float m_hlY=.0f;
	c_Sprite m_hillsRight=null;
	float m_hrClosedX=.0f;
	float m_hrOpenX=.0f;
	float m_hrY=.0f;
	c_Sprite m_hillsCenter=null;
	float m_hcClosedX=.0f;
	float m_hcOpenX=.0f;
	float m_hcY=.0f;
	c_Sprite m_eggLarge=null;
	float m_elFullHeight=.0f;
	c_Sprite m_eggMedium=null;
	float m_emFullHeight=.0f;
	c_Sprite m_eggSmall=null;
	float m_esFullHeight=.0f;
	c_Sprite m_pendMiddle=null;
	float m_pmClosedY=.0f;
	float m_pmOpenY=.0f;
	float m_pmX=.0f;
	c_Sprite m_pendLeft=null;
	float m_plClosedY=.0f;
	float m_plOpenY=.0f;
	float m_plX=.0f;
	c_Sprite m_pendRight=null;
	float m_prClosedY=.0f;
	float m_prOpenY=.0f;
	float m_prX=.0f;
	/**
	 * Starts at -1 so that neither early return in p_close or p_open fires during construction.
	 */
	int m_state=-1;
	boolean m_withFrontEggs=true;
	/**
	 * Stays false while the constructor sets the first pose, so building the node raises no
	 * onBgOpened or onBgClosed.
	 */
	boolean m_isCallbackEnabled=false;
	/**
	 * Stops tweens on the hills and pendants before every move, so a reversed transition does not
	 * compete with an older tween; the egg actions are not touched here.
	 */
	public final void p_cancelActions(){
		m_hillsCenter.p_removeAllActions();
		m_hillsLeft.p_removeAllActions();
		m_hillsRight.p_removeAllActions();
		m_pendMiddle.p_removeAllActions();
		m_pendLeft.p_removeAllActions();
		m_pendRight.p_removeAllActions();
	}
	public final void p_startClose(){
		p_cancelActions();
	}
	public final void p_finalizeClose(){
		p_cancelActions();
		m_hillsCenter.p_setPosition(m_hcClosedX,m_hcY);
		m_hillsLeft.p_setPosition(m_hlClosedX,m_hlY);
		m_hillsRight.p_setPosition(m_hrClosedX,m_hrY);
		m_pendMiddle.p_setPosition(m_pmX,m_pmClosedY);
		m_pendLeft.p_setPosition(m_plX,m_plClosedY);
		m_pendRight.p_setPosition(m_prX,m_prClosedY);
		m_eggLarge.p_visible2(true);
		// Shrinks the egg to a tenth of its full height; the 10x scale action then restores it.
		// For example, a full height of 200 gives a factor of 0.1 and a height of 20, which the
		// action scales back to 200 over 500.
		m_eggLarge.p_resizeBy2(m_elFullHeight*.1f/m_eggLarge.p_height(),true,true);
		m_eggLarge.p_addAction(new c_ScaleAction().m_ScaleAction_new(10.0f,500,null,23));
		if(m_withFrontEggs){
			m_eggMedium.p_visible2(true);
			m_eggMedium.p_setAlpha(0.0f,true);
			m_eggMedium.p_resizeBy2(m_emFullHeight*.1f/m_eggMedium.p_height(),true,true);
			// The medium egg starts hidden by alpha 0 and runs a chain: a timer of 100, then the
			// fade, then the same 10x growth. The small egg below uses a timer of 200, so the
			// three eggs appear one after another.
			c_TimerAction t_t1=new c_TimerAction().m_TimerAction_new(100,0,null,false);
			c_FadeAction t_t2=new c_FadeAction().m_FadeAction_new(1.0f,0.0f,null);
			t_t1.p_setNextAction(t_t2,m_eggMedium);
			t_t2.p_setNextAction(new c_ScaleAction().m_ScaleAction_new(10.0f,500,null,23),m_eggMedium);
			m_eggMedium.p_addAction(t_t1);
			m_eggSmall.p_visible2(true);
			m_eggSmall.p_setAlpha(0.0f,true);
			m_eggSmall.p_resizeBy2(m_esFullHeight*.1f/m_eggSmall.p_height(),true,true);
			c_TimerAction t_t3=new c_TimerAction().m_TimerAction_new(200,0,null,false);
			c_FadeAction t_t4=new c_FadeAction().m_FadeAction_new(1.0f,0.0f,null);
			t_t3.p_setNextAction(t_t4,m_eggSmall);
			t_t4.p_setNextAction(new c_ScaleAction().m_ScaleAction_new(10.0f,500,null,23),m_eggSmall);
			m_eggSmall.p_addAction(t_t3);
		}
		// The state is set before the callback so a handler sees the closed state, and a repeated
		// p_close returns early.
		m_state=1;
		if(m_isCallbackEnabled && m_callback!=null){
			m_callback.p_onBgClosed();
		}
	}
	public final void p_close(boolean t_animate){
		// Only a finished close is skipped; during closing (state 3) a new call restarts the
		// tweens with a duration recomputed from the current position.
		if(m_state==1){
			return;
		}
		p_startClose();
		if(t_animate){
			// Duration is proportional to the distance the left hills still have to travel
			int t_during=(int)(bb_math.g_Abs2((m_hillsLeft.p_x()-m_hlClosedX)/(m_hlOpenX-m_hlClosedX))*1000.0f);
			// Only this tween passes this as its callback, so p_onActionComplete runs once per
			// transition. The right and centre hills use the same duration and finish together
			// with it.
			m_hillsLeft.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_hlClosedX,m_hlY,t_during,this,2));
			m_hillsRight.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_hrClosedX,m_hrY,t_during,null,2));
			m_hillsCenter.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_hcClosedX,m_hcY,t_during,null,2));
			c_TimerAction t_t5=new c_TimerAction().m_TimerAction_new(100,0,null,false);
			// Each pendant tween is shortened by its timer's delay so that it ends with the hills.
			// For example, t_during 800 gives the middle pendant a wait of 100 and then a 700
			// move.
			t_t5.p_setNextAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_pmX,m_pmClosedY,t_during-t_t5.p_delay2(),null,23),m_pendMiddle);
			m_pendMiddle.p_addAction(t_t5);
			m_pendLeft.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_plX,m_plClosedY,t_during-t_t5.p_delay2(),null,23));
			c_TimerAction t_t6=new c_TimerAction().m_TimerAction_new(200,0,null,false);
			t_t6.p_setNextAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_prX,m_prClosedY,t_during-t_t6.p_delay2(),null,23),m_pendRight);
			m_pendRight.p_addAction(t_t6);
			// Closing state; p_onActionComplete uses it to choose p_finalizeClose.
			m_state=3;
		}else{
			p_finalizeClose();
		}
	}
	/**
	 * Hides the eggs at once; only p_finalizeClose shows them again.
	 */
	public final void p_startOpen(){
		p_cancelActions();
		m_eggLarge.p_visible2(false);
		m_eggMedium.p_visible2(false);
		m_eggSmall.p_visible2(false);
	}
	public final void p_finalizeOpen(){
		p_cancelActions();
		m_hillsCenter.p_setPosition(m_hcOpenX,m_hcY);
		m_hillsLeft.p_setPosition(m_hlOpenX,m_hlY);
		m_hillsRight.p_setPosition(m_hrOpenX,m_hrY);
		m_pendMiddle.p_setPosition(m_pmX,m_pmOpenY);
		m_pendLeft.p_setPosition(m_plX,m_plOpenY);
		m_pendRight.p_setPosition(m_prX,m_prOpenY);
		m_state=0;
		if(m_isCallbackEnabled && m_callback!=null){
			m_callback.p_onBgOpened();
		}
	}
	public final void p_open(boolean t_animate){
		if(m_state==0){
			return;
		}
		p_startOpen();
		if(t_animate){
			// Same ratio as in p_close, measured to the open position. Hills at the closed X give
			// 1, so 1000; halfway gives 500; already open gives 0.
			int t_during=(int)(bb_math.g_Abs2((m_hillsLeft.p_x()-m_hlOpenX)/(m_hlOpenX-m_hlClosedX))*1000.0f);
			m_hillsLeft.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_hlOpenX,m_hlY,t_during,this,2));
			m_hillsRight.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_hrOpenX,m_hrY,t_during,null,2));
			m_hillsCenter.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_hcOpenX,m_hcY,t_during,null,2));
			c_TimerAction t_t7=new c_TimerAction().m_TimerAction_new(100,0,null,false);
			// When opening, the middle pendant moves at once, while the left and right pendants
			// wait 100 and 200.
			m_pendMiddle.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_pmX,m_pmOpenY,t_during-t_t7.p_delay2(),null,22));
			t_t7.p_setNextAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_plX,m_plOpenY,t_during-t_t7.p_delay2(),null,22),m_pendLeft);
			m_pendLeft.p_addAction(t_t7);
			c_TimerAction t_t8=new c_TimerAction().m_TimerAction_new(200,0,null,false);
			t_t8.p_setNextAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_prX,m_prOpenY,t_during-t_t8.p_delay2(),null,22),m_pendRight);
			m_pendRight.p_addAction(t_t8);
			m_state=2;
		}else{
			p_finalizeOpen();
		}
	}
	public final c_EasterBackground m_EasterBackground_new(c_IBackgroundCallback t_callback,boolean t_closed){
		super.m_Node2d_new();
		// The node covers the whole device; every layout value below derives from this size.
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),true,true);
		m_callback=t_callback;
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/comp_bg.jpg","",1,c_Image.m_DefaultFlags));
		// Cover scale: the larger of the two ratios, so the background fills the screen. A
		// 1080x1920 device with a 1000x1000 image gives max(1.08, 1.92) = 1.92. Every other sprite
		// uses this same factor.
		float t_scale=bb_math.g_Max2(p_width()/t_bg.p_width(),p_height()/t_bg.p_height());
		t_bg.p_resizeBy2(t_scale,true,true);
		t_bg.p_setAnchorPoint(.5f,1.0f);
		t_bg.p_setPosition(p_width()*.5f,p_height());
		p_addChild(t_bg);
		c_Sprite t_shelf=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/comp_shelf.jpg","",1,c_Image.m_DefaultFlags));
		t_shelf.p_resizeBy2(t_scale,true,true);
		// The shelf is stretched further if it is still narrower than the screen.
		if(t_shelf.p_width()<p_width()){
			t_shelf.p_resizeBy2(p_width()/t_shelf.p_width(),true,true);
		}
		t_shelf.p_setAnchorPoint(.5f,1.0f);
		t_shelf.p_setPosition(p_width()*.5f,p_height());
		p_addChild2(t_shelf,3);
		// The spread is 75% of the screen height. With w=1080 and h=1920 the spread is 1440, and
		// the left hills' closed X is min(0, (1080-1440)/2) = -180.
		float t_margin=c_UIGraphics.m_SAFE_HEIGHT()*.1f;
		float t_spread=p_height()*.75f;
		m_hillsLeft=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/comp_hills_left.png","",1,c_Image.m_DefaultFlags));
		m_hillsLeft.p_resizeBy2(t_scale,true,true);
		m_hillsLeft.p_setAnchorPoint(0.0f,1.0f);
		m_hlClosedX=bb_math.g_Min2(0.0f,(p_width()-t_spread)*.5f);
		// Anchored at the left edge, so in the open pose the hills' right edge sits half a margin
		// left of centre.
		m_hlOpenX=p_width()*.5f-m_hillsLeft.p_width()-t_margin*.5f;
		m_hlY=t_shelf.p_top();
		// The second argument of p_addChild2 gives the stacking layers: left hills 1, right hills
		// 2, shelf 3, large egg 4, centre hills 5, medium egg 6, small egg 7.
		p_addChild2(m_hillsLeft,1);
		m_hillsRight=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/comp_hills_right.png","",1,c_Image.m_DefaultFlags));
		m_hillsRight.p_resizeBy2(t_scale,true,true);
		m_hillsRight.p_setAnchorPoint(1.0f,1.0f);
		m_hrClosedX=bb_math.g_Max2(p_width(),(p_width()+t_spread)*.5f);
		// Anchored at the right edge, so in the open pose the left edge sits half a margin right
		// of centre.
		m_hrOpenX=p_width()*.5f+m_hillsRight.p_width()+t_margin*.5f;
		m_hrY=t_shelf.p_top();
		p_addChild2(m_hillsRight,2);
		m_hillsCenter=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/comp_hills_front.png","",1,c_Image.m_DefaultFlags));
		m_hillsCenter.p_resizeBy2(t_scale,true,true);
		m_hillsCenter.p_setAnchorPoint(0.0f,1.0f);
		m_hcClosedX=bb_math.g_Min2(0.0f,(p_width()-t_spread)*.5f);
		// The open position puts the centre hills wholly past the left edge.
		m_hcOpenX=-m_hillsCenter.p_width();
		// Unlike the side hills, which sit on the shelf top, the centre hills rest on the shelf's
		// vertical centre.
		m_hcY=t_shelf.p_centerY();
		p_addChild2(m_hillsCenter,5);
		m_eggLarge=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/egg_large.png","",1,c_Image.m_DefaultFlags));
		m_eggLarge.p_resizeBy2(t_scale,true,true);
		// The height after scaling is kept as the target that the close animation grows back to.
		m_elFullHeight=m_eggLarge.p_height();
		m_eggLarge.p_setAnchorPoint(0.41f,.95f);
		m_eggLarge.p_setPosition(p_width()*.5f-.3f*t_spread,t_shelf.p_top()+t_shelf.p_height()*.2f);
		p_addChild2(m_eggLarge,4);
		m_eggMedium=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/egg_medium.png","",1,c_Image.m_DefaultFlags));
		m_eggMedium.p_resizeBy2(t_scale,true,true);
		m_emFullHeight=m_eggMedium.p_height();
		m_eggMedium.p_setAnchorPoint(0.6f,0.85f);
		m_eggMedium.p_setPosition(p_width()*.5f+.23f*t_spread,t_shelf.p_top()+t_shelf.p_height()*.6f);
		p_addChild2(m_eggMedium,6);
		m_eggSmall=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/egg_small.png","",1,c_Image.m_DefaultFlags));
		m_eggSmall.p_resizeBy2(t_scale,true,true);
		m_esFullHeight=m_eggSmall.p_height();
		m_eggSmall.p_setAnchorPoint(0.54f,0.85f);
		m_eggSmall.p_setPosition(p_width()*.5f-.15f*t_spread,t_shelf.p_top()+t_shelf.p_height()*.75f);
		p_addChild2(m_eggSmall,7);
		m_pendMiddle=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/egg_pend_middle.png","",1,c_Image.m_DefaultFlags));
		m_pendMiddle.p_resizeBy2(t_scale,true,true);
		m_pendMiddle.p_setAnchorPoint(.5f,1.0f);
		// Pendants are anchored at bottom centre, so a closed y of three quarters of the height
		// leaves a quarter of the sprite beyond y 0. The middle pendant's open y is minus a
		// quarter of its height, while the other two open at 0.
		m_pmClosedY=m_pendMiddle.p_height()*.75f;
		m_pmOpenY=-m_pendMiddle.p_height()*.25f;
		m_pmX=p_width()*.5f+.22f*t_spread;
		p_addChild(m_pendMiddle);
		m_pendLeft=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/egg_pend_left.png","",1,c_Image.m_DefaultFlags));
		m_pendLeft.p_resizeBy2(t_scale,true,true);
		m_pendLeft.p_setAnchorPoint(.5f,1.0f);
		m_plClosedY=m_pendLeft.p_height()*.75f;
		m_plOpenY=0.0f;
		m_plX=p_width()*.5f+.35f*t_spread;
		p_addChild(m_pendLeft);
		m_pendRight=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/egg_pend_right.png","",1,c_Image.m_DefaultFlags));
		m_pendRight.p_resizeBy2(t_scale,true,true);
		m_pendRight.p_setAnchorPoint(.5f,1.0f);
		m_prClosedY=m_pendRight.p_height()*.75f;
		m_prOpenY=0.0f;
		m_prX=p_width()*.5f-.25f*t_spread;
		p_addChild(m_pendRight);
		// Sets the first pose without animation; callbacks stay disabled until the next line.
		if(t_closed){
			p_close(false);
		}else{
			p_open(false);
		}
		m_isCallbackEnabled=true;
		return this;
	}
	/**
	 * Initialises only the base node and leaves every sprite field null.
	 */
	public final c_EasterBackground m_EasterBackground_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * False hides the medium and small eggs now and keeps p_finalizeClose from showing them. True
	 * only takes effect at the next finalized close.
	 */
	public final void p_frontEggsVisible(boolean t_isVisible){
		m_withFrontEggs=t_isVisible;
		if(!t_isVisible){
			m_eggMedium.p_visible2(false);
			m_eggSmall.p_visible2(false);
		}
	}
	/**
	 * Changes visibility only; positions and running tweens are unaffected.
	 */
	public final void p_pendantsVisible(boolean t_isVisible){
		m_pendLeft.p_visible2(t_isVisible);
		m_pendRight.p_visible2(t_isVisible);
		m_pendMiddle.p_visible2(t_isVisible);
	}
	/**
	 * Runs when the left hills' tween ends. Only the transitional states 2 and 3 lead to
	 * finalizing; any other state is ignored.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_sender){
		if(m_state==2){
			p_finalizeOpen();
		}else{
			if(m_state==3){
				p_finalizeClose();
			}
		}
	}
}
