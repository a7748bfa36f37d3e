/*
 * Holds a single arrow label. m_direction and the enabled flag are kept for callers to read, and
 * p_enabled2 dims the button and its arrow through alpha.
 */
package com.valritor.solitaire.premium;

/**
 * A square t_size across with an arrow glyph pointing along m_direction (-1 previous, +1 next);
 * dimmed while disabled.
 */
class c_NavButton extends c_Node2d{
	int m_direction=0;
	boolean m__enabled=true;
	public c_NavButton m_NavButton_new(float t_size,int t_direction){
		super.m_Node2d_new();
		m_direction=t_direction;
		p_setSize(t_size,t_size,true,true);
		c_Label t_arrow=new c_Label().m_Label_new(t_direction<0?"<":">",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The arrow glyph is 1.2 times the side, so a 50-pixel button gets a 60-pixel-tall arrow.
		t_arrow.p_resizeBy2(t_size*1.2f/t_arrow.p_height(),true,true);
		t_arrow.p_setColor2(c_ImageManager.m_COLOR_HINT_BTN_FACE);
		t_arrow.p_setPosition(t_size*0.5f,t_size*0.5f);
		p_addChild(t_arrow);
		return this;
	}
	public final boolean p_enabled(){
		return m__enabled;
	}
	public final void p_enabled2(boolean t_e){
		m__enabled=t_e;
		p_setAlpha(t_e?1.0f:0.25f,true);
	}
}
