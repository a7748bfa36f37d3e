/*
 * Wraps content in a tinted square frame with a drop shadow behind it. setSize keeps both children
 * matched to the node's box, and each layer can be hidden on its own.
 */
package com.valritor.solitaire.premium;

class c_PictureFrame extends c_Node2d{
	c_Sprite m_frame=null;
	c_Sprite m_shadow=null;
	public final c_PictureFrame m_PictureFrame_new(){
		super.m_Node2d_new();
		m_frame=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		if(!c_ArrayUtil2.m_areEqual(c_ImageManager.m_COLOR_PIC_FRAME,c_UIGraphics.m_COLOR_WHITE)){
			m_frame.p_setColor2(c_ImageManager.m_COLOR_PIC_FRAME);
		}
		p_addChild(m_frame);
		m_shadow=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/photo_shadow.png","",1,c_Image.m_DefaultFlags));
		p_addChild2(m_shadow,-1);
		return this;
	}
	public final void p_setSize(float t_w,float t_h,boolean t_resizeChildren,boolean t_repositionChildren){
		super.p_setSize(t_w,t_h,t_resizeChildren,t_repositionChildren);
		if(m_frame!=null){
			m_frame.p_setSize(t_w,t_h,true,true);
			m_frame.p_setPosition(t_w*0.5f,t_h*0.5f);
		}
		if(m_shadow!=null){
			// The shadow is grown by 4% of the height on each side (8% in total) and pushed down
			// to 53% of the height. For h=100 it is 108 taller and centred 3 units below the
			// frame's centre.
			float t_border=t_h*0.04f*2.0f;
			m_shadow.p_setSize(t_w+t_border,t_h+t_border,true,true);
			m_shadow.p_setPosition(t_w*0.5f,t_h*0.53f);
		}
	}
	public final void p_showFrame(boolean t_show){
		if(m_frame!=null){
			m_frame.p_visible2(t_show);
		}
	}
	public final void p_showShadow(boolean t_show){
		if(m_shadow!=null){
			m_shadow.p_visible2(t_show);
		}
	}
}
