/*
 * Builds a raised button from three layered nine-slices: a pressable face on top, a chin of a
 * second colour drawn behind it and showing below, and a shadow behind both. The node reports taps
 * through p_receiveInput only while enabled and visible, and its alpha reflects the enabled state.
 */
package com.valritor.solitaire.premium;

class c_ButtonWithChin extends c_Node2d implements c_IUserInputReceiver
{
	c_NineSliceButton m_face;
	c_NineSlice m_chin;
	c_NineSlice m_shadow;
	
	/**
	 * Starts false, so a new button ignores touches until p_enabled2(true) is called.
	 */
	boolean m__enabled;
	
	c_ButtonWithChin()
	{
		super();
		
		m_face=null;
		
		m_chin=null;
		m_shadow=null;
		
		m__enabled=false;
	}
	
	public final c_ButtonWithChin m_ButtonWithChin_new(int[] p_faceColor,int[] p_chinColor,int[] p_textColor)
	{
		super.m_Node2d_new();
		
		String l_text="";
		
		c_BitmapFont l_font=bb_uigraphics.g_boldFont;
		
		int[] l_colors=p_textColor;
		
		int[] l_sliceWidths=bb_std_lang.emptyIntArray;
		
		c_Image l_sliceImage=bb_director.g_imagePool.p_getCached("nuts_square_rounded_256_25pct.png","",1,c_Image.m_DefaultFlags);
		
		int[] l_sliceXofs=c_UIGraphics.m_SQUARE_ROUNDED_SLICES_25;
		
		float l_pressScale=0.95f;
		
		m_face=new c_NineSliceButton().m_NineSliceButton_new(l_text,l_font,l_colors,l_sliceWidths,l_sliceImage,l_sliceXofs,true,0.52f,l_pressScale);
		
		// The node is 15% taller than the face; with the face pinned to the top, that extra strip
		// at the bottom is where the chin shows.
		p_setSize(m_face.p_width(),m_face.p_height()*1.15f,true,true);
		
		m_face.p_setAnchorPoint(0.5f,0.0f);
		
		m_face.p_setPosition(p_width()*0.5f,0.0f);
		
		m_face.p_setColor2(p_faceColor);
		
		p_addChild(m_face);
		
		c_Image l_image=bb_director.g_imagePool.p_getCached("nuts_square_rounded_256_25pct.png","",1,c_Image.m_DefaultFlags);
		
		int[] l_xPoints=c_UIGraphics.m_SQUARE_ROUNDED_SLICES_25;
		
		m_chin=new c_NineSlice().m_NineSlice_new(l_image,l_xPoints,true);
		
		m_chin.p_setAnchorPoint(0.5f,1.0f);
		
		m_chin.p_setPosition(p_width()*0.5f,p_height());
		
		m_chin.p_setColor2(p_chinColor);
		
		// Negative child orders put the chin (-1) and the shadow (-2) behind the face, with the
		// shadow lowest.
		p_addChild2(m_chin,-1);
		
		c_Image l_chinShadow=bb_director.g_imagePool.p_getCached("images/button_shadow.png","",1,c_Image.m_DefaultFlags);
		
		// The shadow's slice insets are 26% of the shadow image height on all four sides.
		int l_shadowSlice=(int)(l_chinShadow.p_Height()*0.26f);
		
		m_shadow=new c_NineSlice().m_NineSlice_new(l_chinShadow,new int[]{l_shadowSlice,l_shadowSlice,l_shadowSlice,l_shadowSlice},true);
		
		m_shadow.p_setSize(m_chin.p_width(),m_chin.p_height(),true,true);
		
		// Centred on the chin but shifted down by a tenth of its height so it shows below it.
		m_shadow.p_setPosition(m_chin.p_centerX(),m_chin.p_centerY()+m_chin.p_height()*0.1f);
		
		p_addChild2(m_shadow,-2);
		
		return this;
	}
	
	public final c_ButtonWithChin m_ButtonWithChin_new2()
	{
		super.m_Node2d_new();
		
		return this;
	}
	
	public final void p_setText(String p_newText)
	{
		m_face.p_setText(p_newText);
	}
	
	public final boolean p_enabled()
	{
		return m__enabled;
	}
	
	public final void p_enabled2(boolean p_e)
	{
		m__enabled=p_e;
		
		if (m__enabled)
		{
			p_setAlpha(1.0f,true);
		}
		else
		{
			// Disabled buttons are dimmed to quarter alpha.
			p_setAlpha(0.25f,true);
		}
	}
	
	@Override
	public final boolean p_receiveInput()
	{
		// Returns true for a first-finger tap inside the node bounds; the caller decides what the
		// press does.
		if (bb_input.g_TouchHit(0)!=0 && m__enabled && p_visible())
		{
			if (p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)))
			{
				return true;
			}
		}
		
		return false;
	}
}
