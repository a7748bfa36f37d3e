package com.valritor.solitaire.premium;

/**
 * A black veil over its whole size. p_show fades it in to half opacity or out and then hides it;
 * without t_animated the change is immediate.
 */
class c_Shade extends c_Node2d{
	c_Sprite m_veil=null;
	boolean m_animated=false;
	float m_level=.0f;
	float m_targetLevel=.0f;
	public c_Shade m_Shade_new(boolean t_animated){
		super.m_Node2d_new();
		m_animated=t_animated;
		p_setSize(16.0f,16.0f,true,true);
		m_veil=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_veil.p_setColor2(c_UIGraphics.m_COLOR_BLACK);
		m_veil.p_setSize(16.0f,16.0f,true,true);
		m_veil.p_setPosition(8.0f,8.0f);
		p_addChild(m_veil);
		p_setAlpha(0.0f,true);
		return this;
	}
	public final void p_show(boolean t_show){
		m_targetLevel=t_show?0.5f:0.0f;
		if(t_show){
			p_visible2(true);
		}
		if(!m_animated){
			p_fade(1.0f);
		}
	}
	public void p_update(int t_ms){
		super.p_update(t_ms);
		// A full fade takes 250 ms.
		p_fade(0.5f*(float)t_ms/250.0f);
	}
	public final void p_fade(float t_step){
		if(m_level!=m_targetLevel){
			m_level=bb_math.g_Clamp2(m_targetLevel,m_level-t_step,m_level+t_step);
			p_setAlpha(m_level,true);
			bb_director.g_invalidated=true;
			if(m_level==0.0f){
				p_visible2(false);
			}
		}
	}
}
