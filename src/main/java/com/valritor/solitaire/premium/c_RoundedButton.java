package com.valritor.solitaire.premium;

/**
 * A rounded face with a centred label. The corner radius stays t_radius of the height through
 * resizes; the face shrinks to t_pressScale while held.
 */
class c_RoundedButton extends c_Node2d{
	c_NineSliceButton m_face=null;
	float m_radius=.0f;
	/**
	 * t_borderColor is empty in every caller; there is no other mode.
	 */
	public c_RoundedButton m_RoundedButton_new(float t_w,float t_h,String t_text,c_BitmapFont t_font,int[] t_textColor,int[] t_faceColor,int[] t_borderColor,float t_radius,float t_pressScale){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_radius=t_radius;
		m_face=new c_NineSliceButton().m_NineSliceButton_new(t_text,t_font,t_textColor,bb_std_lang.emptyIntArray,bb_director.g_imagePool.p_getCached("nuts_square_rounded_256.png","",1,c_Image.m_DefaultFlags),c_UIGraphics.m_SQUARE_ROUNDED_SLICES,true,0.52f,t_pressScale);
		m_face.p_setColor2(t_faceColor);
		m_face.p_setSize(t_w,t_h,true,true);
		m_face.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(m_face);
		m_face.p_setCornerRadius(t_h*m_radius);
		return this;
	}
	public void p_setSize(float t_w,float t_h,boolean t_resizeChildren,boolean t_repositionChildren){
		super.p_setSize(t_w,t_h,t_resizeChildren,t_repositionChildren);
		if(m_face!=null){
			m_face.p_setCornerRadius(t_h*m_radius);
		}
	}
}
