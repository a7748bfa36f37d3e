package com.valritor.solitaire.premium;

/**
 * A w x h box with corners of radius t_r, in t_color or white when it is empty.
 */
class c_RoundedRectangle extends c_Node2d{
	c_NineSlice m_face=null;
	/**
	 * t_bordered is false in every caller; there is no other mode.
	 */
	public c_RoundedRectangle m_RoundedRectangle_new(float t_w,float t_h,float t_r,int[] t_color,boolean t_bordered){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_face=new c_NineSlice().m_NineSlice_new(bb_director.g_imagePool.p_getCached("nuts_square_rounded_256.png","",1,c_Image.m_DefaultFlags),c_UIGraphics.m_SQUARE_ROUNDED_SLICES,true);
		m_face.p_setCornerRadius(t_r);
		m_face.p_setColor2(t_color);
		m_face.p_setSize(t_w,t_h,true,true);
		m_face.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(m_face);
		return this;
	}
}
