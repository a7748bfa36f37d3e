/*
 * Holds one image sprite scaled to fit inside a maximum width and height with its aspect ratio
 * kept, and sizes the node to match that sprite.
 */
package com.valritor.solitaire.premium;

class c_Photo extends c_Node2d{
	c_Sprite m_photo=null;
	public final void p_setImage2(c_Image t_photo,float t_maxWidth,float t_maxHeight){
		m_photo=new c_Sprite().m_Sprite_new(t_photo);
		// The smaller ratio wins, so both sides fit. A 400x200 image in a 100x100 box gives
		// min(0.25, 0.5) = 0.25, which makes it 100x50.
		m_photo.p_resizeBy2(bb_math.g_Min2(t_maxWidth/t_photo.p_Width(),t_maxHeight/t_photo.p_Height()),true,true);
		p_setSize(m_photo.p_width(),m_photo.p_height(),true,true);
		m_photo.p_setAnchorPoint(.0f,.0f);
		p_addChild(m_photo);
		return;
	}
	public final c_Photo m_Photo_new(c_Image t_photo,float t_maxWidth,float t_maxHeight){
		super.m_Node2d_new();
		p_setImage2(t_photo,t_maxWidth,t_maxHeight);
		return this;
	}
	public final c_Photo m_Photo_new2(){
		super.m_Node2d_new();
		return this;
	}
}
