package com.valritor.solitaire.premium;

/**
 * Node showing an image stretched to its size, optionally tinted and mirrored.
 */
class c_Sprite extends c_Node2d{
	c_Point m_speed=new c_Point().m_Point_new();
	boolean m_mirrorX=false;
	boolean m_mirrorY=false;
	c_Image m__image=null;
	int[] m__color=null;
	public c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * With t_resize the node takes the image's size (children following when t_resizeChildren).
	 */
	public void p_setImage(c_Image t_image,boolean t_resize,boolean t_resizeChildren){
		m__image=t_image;
		if(t_resize && t_image!=null){
			p_setSize((float)t_image.p_Width(),(float)t_image.p_Height(),t_resizeChildren,t_resizeChildren);
		}
		bb_director.g_invalidated=true;
	}
	public c_Image p_image(){
		return m__image;
	}
	/**
	 * An RGB triple tints the image; anything else clears the tint.
	 */
	public void p_setColor2(int[] t_color){
		if(bb_std_lang.length(t_color)==3){
			m__color=new int[]{t_color[0],t_color[1],t_color[2]};
		}else{
			m__color=null;
		}
		bb_director.g_invalidated=true;
	}
	public void p_clearColor(){
		m__color=null;
		bb_director.g_invalidated=true;
	}
	public void p_drawSelf(){
		if(m__image==null || m__image.p_Width()==0 || m__image.p_Height()==0){
			return;
		}
		if(m__color!=null){
			bb_graphics.g_SetColor((float)m__color[0],(float)m__color[1],(float)m__color[2]);
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_mirrorX?p_width():0.0f,m_mirrorY?p_height():0.0f);
		bb_graphics.g_Scale((m_mirrorX?-1.0f:1.0f)*p_width()/(float)m__image.p_Width(),(m_mirrorY?-1.0f:1.0f)*p_height()/(float)m__image.p_Height());
		bb_graphics.g_DrawImage(m__image,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		if(m__color!=null){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
}
