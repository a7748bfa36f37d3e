/*
 * Builds a tutorial speech bubble: a tinted rectangle holding one or two labels, plus a triangle
 * arrow on one of four sides, laid out so the node's anchor sits on the arrow tip. When safe
 * bounds and a target point are given, the arrow position along its edge is shifted so the bubble
 * stays inside the safe area. p_show runs a scale animation, and p_onActionComplete settles
 * visibility and tells the tutorial callback once the bubble has closed. While visible and
 * closable, it takes all input and closes on a key, joystick or back press, or on a tap on itself.
 */
package com.valritor.solitaire.premium;

class c_Callout extends c_Node2d implements c_IActionCallback,c_IUserInputReceiver
{
	c_ITutorialCallback m_callback;
	float m_originalHeight;
	boolean m_isAnimating;
	/**
	 * True while hiding or hidden; read when the animation ends.
	 */
	boolean m_isOut;
	boolean m_closable;
	
	c_Callout()
	{
		super();
		
		m_callback=null;
		m_originalHeight=0.0f;
		m_isAnimating=false;
		m_isOut=false;
		m_closable=true;
	}
	
	public final c_Callout m_Callout_new(c_ITutorialCallback p_callback,String p_MainText,String p_SecondaryText,c_BitmapFont p_font,int p_side,int[] p_textColor,int[] p_backColor,float p_opacity,float p_scale,float p_arrowPos,float p_desiredSafeFrac,boolean p_isSafeBounds,float p_safeWidth,float p_safeHeight,c_Point p_targetToPoint)
	{
		super.m_Node2d_new();
		
		m_callback=p_callback;
		
		// A negative fraction selects the default bubble width: 80% of the available width for
		// sides 1 and 3, 35% otherwise.
		if (p_desiredSafeFrac<0.0f)
		{
			if (p_side==1 || p_side==3)
			{
				p_desiredSafeFrac=0.8f;
			}
			else
			{
				p_desiredSafeFrac=0.35f;
			}
		}
		
		if (p_isSafeBounds)
		{
			if (p_safeWidth<0.0f)
			{
				p_safeWidth=bb_app.g_DeviceWidth();
			}
			
			if (p_safeHeight<0.0f)
			{
				p_safeHeight=bb_app.g_DeviceHeight();
			}
			
			if (p_targetToPoint==null)
			{
				bb_std_lang.print("TutorialLayer Callout needs to know its position");
			}
		}
		
		// All sizes scale from the text height. The margin is 1.5 text heights, and the bubble
		// height is one margin above and one below the labels, plus a text-height gap before the
		// optional second label.
		float l_textSize=c_UIGraphics.m_SAFE_HEIGHT()*p_scale;
		
		float l_margin=l_textSize*1.5f;
		
		float l_availableTextSpace=bb_app.g_DeviceWidth()*p_desiredSafeFrac;
		
		if (p_isSafeBounds)
		{
			l_availableTextSpace=p_safeWidth*p_desiredSafeFrac;
		}
		
		float l_BubbleHeight=l_margin*2.0f;
		
		// The main label wraps at 85% of the bubble width.
		c_Label l_mainLabel=new c_Label().m_Label_new(p_MainText,p_font,l_textSize/p_font.p_GetFontHeight(),2,false,false,l_availableTextSpace*0.85f,0.0f,"");
		
		if (!c_ArrayUtil2.m_areEqual(p_textColor,c_UIGraphics.m_COLOR_WHITE))
		{
			l_mainLabel.p_setColor2(p_textColor);
		}
		
		l_BubbleHeight+=l_mainLabel.p_height();
		
		c_Label l_subLabel=null;
		
		if (p_SecondaryText.length()>0)
		{
			l_subLabel=new c_Label().m_Label_new(p_SecondaryText,p_font,l_textSize*0.85f/p_font.p_GetFontHeight(),1,false,false,0.0f,0.0f,"");
			
			if (!c_ArrayUtil2.m_areEqual(p_textColor,c_UIGraphics.m_COLOR_WHITE))
			{
				l_subLabel.p_setColor2(p_textColor);
			}
			
			l_BubbleHeight+=l_subLabel.p_height()+l_textSize;
		}
		
		c_Sprite l_bubbleBackSprite=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png", "",1,c_Image.m_DefaultFlags));
		
		if (!c_ArrayUtil2.m_areEqual(p_backColor,c_UIGraphics.m_COLOR_WHITE))
		{
			l_bubbleBackSprite.p_setColor2(p_backColor);
		}
		
		if (p_opacity!=1.0f)
		{
			l_bubbleBackSprite.p_setAlpha(p_opacity,true);
		}
		
		l_bubbleBackSprite.p_setSize(l_availableTextSpace,l_BubbleHeight,true,true);
		
		l_mainLabel.p_setAnchorPoint(0.5f,0.0f);
		
		l_mainLabel.p_setPosition(l_bubbleBackSprite.p_width()*0.5f,l_margin);
		
		l_bubbleBackSprite.p_addChild(l_mainLabel);
		
		if (l_subLabel!=null)
		{
			l_subLabel.p_setAnchorPoint(0.5f,0.0f);
			
			l_subLabel.p_setPosition(l_bubbleBackSprite.p_width()*0.5f,l_mainLabel.p_bottom()+l_textSize);
			
			l_bubbleBackSprite.p_addChild(l_subLabel);				
		}
		
		// Out-of-range sides are clamped, so every lookup table below gets a valid index from 0 to
		// 3.
		int l_arrowOrientation=bb_math.g_Clamp(p_side,0,3);
		
		c_Sprite l_bubbleArrowSprite=null;
		
		// Sides 0 and 2 put the arrow on a vertical edge, scaled to margin width and added to the
		// node width. Sides 1 and 3 put it on a horizontal edge, scaled to margin height and added
		// to the node height.
		if (l_arrowOrientation==2 || l_arrowOrientation==0)
		{
			l_bubbleArrowSprite=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("triangle_right.png", "",1,c_Image.m_DefaultFlags));
			
			l_bubbleArrowSprite.p_resizeBy2(l_margin/l_bubbleArrowSprite.p_width(),true,true);
			
			p_setSize(l_bubbleArrowSprite.p_width()+l_bubbleBackSprite.p_width(),l_bubbleBackSprite.p_height(),true,true);
		}
		else
		{
			l_bubbleArrowSprite=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("triangle_up.png", "",1,c_Image.m_DefaultFlags));
			
			l_bubbleArrowSprite.p_resizeBy2(l_margin/l_bubbleArrowSprite.p_height(),true,true);
			
			p_setSize(l_bubbleBackSprite.p_width(),l_bubbleArrowSprite.p_height()+l_bubbleBackSprite.p_height(),true,true);
			
		}
		
		if (!c_ArrayUtil2.m_areEqual(p_backColor,c_UIGraphics.m_COLOR_WHITE))
		{
			l_bubbleArrowSprite.p_setColor2(p_backColor);
		}
		
		if (p_opacity!=1.0f)
		{
			l_bubbleArrowSprite.p_setAlpha(p_opacity,true);
		}
		
		// keep the arrow inside the safe area while still pointing at the target
		if (p_isSafeBounds && p_targetToPoint!=null)
		{
			// With the arrow on the top or bottom, p_arrowPos is a fraction of the width. It is
			// shifted so the bubble's left edge stays at least half an arrow from 0 and its right
			// edge within the safe width less half an arrow. Example: width 400, target x 100,
			// arrowPos 0.5, half arrow 10. The left edge is 100-200 = -100, so arrowPos becomes
			// (100-10)/400 = 0.225 and the left edge lands at 10.
			if (l_arrowOrientation==1 || l_arrowOrientation==3)
			{				
				float l_halfArrowWidth=l_bubbleArrowSprite.p_width()*0.5f;
				
				if (p_targetToPoint.m_x-p_width()*p_arrowPos<l_halfArrowWidth)
				{
					p_arrowPos=(p_targetToPoint.m_x-l_halfArrowWidth)/p_width();	
				}					
				
				float l_bubbleRight=p_targetToPoint.m_x+p_width()*(1.0f-p_arrowPos);
				
				float l_safeWidth=p_safeWidth-l_halfArrowWidth;
				
				if (l_bubbleRight>l_safeWidth)
				{
					p_arrowPos=1.0f-(l_safeWidth-p_targetToPoint.m_x)/p_width();						
				}					
			}
			else
			{
				
				// Same rule applied vertically, using height fractions against the safe height.
				float l_halfArrowHeight=l_bubbleArrowSprite.p_height()*0.5f;
				
				if (p_targetToPoint.m_y-p_height()*p_arrowPos<l_halfArrowHeight)
				{
					p_arrowPos=(p_targetToPoint.m_y-l_halfArrowHeight)/p_height();					
				}					
				
				float l_bubbleBottom=p_targetToPoint.m_y+p_height()*(1.0f-p_arrowPos);
				
				float l_safeHeight=p_safeHeight-l_halfArrowHeight;
				
				if (l_bubbleBottom>l_safeHeight)
				{
					p_arrowPos=1.0f-(l_safeHeight-p_targetToPoint.m_y)/p_height();					
				}
				
			}
		}
		
		// Keeps the arrow at least 0.6 arrow sizes from either end of its edge. For example, a
		// width of 400 and an arrow 40 wide limit arrowPos to 0.06..0.94. This clamp can undo the
		// safe-area shift above.
		if (l_arrowOrientation==1 || l_arrowOrientation==3)
		{
			p_arrowPos=bb_math.g_Clamp2(p_arrowPos,l_bubbleArrowSprite.p_width()*0.6f/p_width(),1.0f-l_bubbleArrowSprite.p_width()*0.6f/p_width());			
		}
		else
		{
			p_arrowPos=bb_math.g_Clamp2(p_arrowPos,l_bubbleArrowSprite.p_height()*0.6f/p_height(),1.0f-l_bubbleArrowSprite.p_height()*0.6f/p_height());
		}
		
		// These tables are indexed by orientation. Each places the arrow flush on its side at
		// p_arrowPos and the bubble against the opposite side. The tip anchors match the arrow's
		// outer point, so setting this node's position puts the arrow tip there.
		float[] l_arrowAnchorX=new float[]{1.0f,0.5f,0.0f,0.5f};
		
		float[] l_arrowAnchorY=new float[]{0.5f,0.0f,0.5f,1.0f};
		
		float[] l_arrowOffsetX=new float[]{p_width(),p_width()*p_arrowPos,0.0f,p_width()*p_arrowPos};
		
		float[] l_arrowOffsetY=new float[]{p_height()*p_arrowPos,0.0f,p_height()*p_arrowPos,p_height()};
		
		boolean[] l_arrowMirrorX=new boolean[]{false,false,false,true};
		
		boolean[] l_arrowMirrorY=new boolean[]{false,false,true,false};
		
		float[] l_bubbleBackAnchorX=new float[]{0.0f,0.0f,1.0f,0.0f};
		
		float[] l_bubbleBackAnchorY=new float[]{0.0f,1.0f,0.0f,0.0f};
		
		float[] l_tipAnchorX=new float[]{1.0f,p_arrowPos,0.0f,p_arrowPos};
		
		float[] l_tipAnchorY=new float[]{p_arrowPos,0.0f,p_arrowPos,1.0f};
		
		l_bubbleBackSprite.p_setAnchorPoint(l_bubbleBackAnchorX[l_arrowOrientation],l_bubbleBackAnchorY[l_arrowOrientation]);
		
		l_bubbleArrowSprite.p_setAnchorPoint(l_arrowAnchorX[l_arrowOrientation],l_arrowAnchorY[l_arrowOrientation]);
		
		float[] l_bubbleBackOffsetX=new float[]{0.0f,0.0f,p_width(),0.0f};
		
		float[] l_bubbleBackOffsetY=new float[]{0.0f,p_height(),0.0f,0.0f};
		
		l_bubbleBackSprite.p_setPosition(l_bubbleBackOffsetX[l_arrowOrientation],l_bubbleBackOffsetY[l_arrowOrientation]);
		
		l_bubbleArrowSprite.p_setPosition(l_arrowOffsetX[l_arrowOrientation],l_arrowOffsetY[l_arrowOrientation]);
		
		l_bubbleArrowSprite.m_mirrorX=l_arrowMirrorX[l_arrowOrientation];
		
		l_bubbleArrowSprite.m_mirrorY=l_arrowMirrorY[l_arrowOrientation];
		
		p_addChild(l_bubbleBackSprite);
		
		p_addChild(l_bubbleArrowSprite);
		
		p_setAnchorPoint(l_tipAnchorX[l_arrowOrientation],l_tipAnchorY[l_arrowOrientation]);
		
		// Starts hidden; p_show(true) reveals it.
		p_visible2(false);
		
		// The full height is saved so p_show can start its grow animation from 10% of it.
		m_originalHeight=p_height();
		
		return this;
	}
	
	public final c_Callout m_Callout_new2()
	{
		super.m_Node2d_new();
		
		return this;
	}
	
	public final void p_show(boolean p_val)
	{
		
		// Calls made during an animation are dropped, so a show and a hide cannot overlap.
		if (m_isAnimating)
		{
			return;
		}
		
		p_removeAllActions();
	
		m_isAnimating=true;
		
		// Set before animating; p_onActionComplete uses it to decide the final visibility.
		m_isOut=!p_val;
		
		if (p_val)
		{
			
			p_visible2(true);
			
			// Shrinks to a tenth of full size, then the 10x scale action grows it back to full
			// over 250.
			p_resizeBy2(m_originalHeight*0.1f/p_height(),true,true);
			
			p_addAction(new c_ScaleAction().m_ScaleAction_new(10.0f,250,this,23));
		}
		else
		{
		
			// Hiding scales down to a tenth; p_onActionComplete then makes the node invisible.
			p_addAction(new c_ScaleAction().m_ScaleAction_new(0.1f,250,this,22));
		}
		
		
	}
	
	@Override
	public final boolean p_receiveInput()
	{
		
		if (p_visible() && m_closable)
		{
			
			if (bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false))
			{
				p_show(false);
				
				return true;
			}
			else
			{
				
				if (bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)))
				{
					p_show(false);
					
					
					return true;
					
				}
				
				// Any other input, including none, is reported as consumed, so receivers behind a
				// visible closable callout get nothing.
				return true;
			}
			
		}
		
		return false;
	}
	
	
	@Override
	public final void p_onActionComplete(c_Action p_triggeredAction,c_Node2d p_node2d)
	{
	
		m_isAnimating=false;
		
		p_visible2(!m_isOut);
		
		// The callback fires only after a hide animation, not after a show.
		if (m_isOut)
		{
			
			if (m_callback!=null)
			{
				m_callback.p_onCalloutClosed();
			}
		}
		
	}
}
