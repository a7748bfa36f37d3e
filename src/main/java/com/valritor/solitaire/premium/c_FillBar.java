package com.valritor.solitaire.premium;

/**
 * Draws only the image part m_clipWidth by m_clipHeight from row m_clipY (image pixels), at the
 * place that part has in the stretched image.
 */
class c_FillBar extends c_Sprite{
	float m_clipWidth=.0f;
	float m_clipHeight=.0f;
	float m_clipY=.0f;
	public c_FillBar m_FillBar_new(c_Image t_image){
		super.m_Sprite_new(t_image);
		m_clipWidth=(float)t_image.p_Width();
		m_clipHeight=(float)t_image.p_Height();
		return this;
	}
	public void p_drawSelf(){
		int t_w=(int)m_clipWidth;
		int t_h=(int)m_clipHeight;
		if(m__image==null || t_w<=0 || t_h<=0){
			return;
		}
		if(m__color!=null){
			bb_graphics.g_SetColor((float)m__color[0],(float)m__color[1],(float)m__color[2]);
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(p_width()/(float)m__image.p_Width(),p_height()/(float)m__image.p_Height());
		bb_graphics.g_DrawImageRect(m__image,0.0f,(float)(int)m_clipY,0,(int)m_clipY,t_w,t_h,0);
		bb_graphics.g_PopMatrix();
		if(m__color!=null){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
}
