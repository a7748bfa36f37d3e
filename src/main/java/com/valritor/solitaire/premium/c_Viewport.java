/*
 * A top-left-anchored node that fills its scene. Its position is always clamped to the scene's
 * viewport limits.
 */
package com.valritor.solitaire.premium;

class c_Viewport extends c_Node2d{
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f,0.0f);
		return this;
	}
	public final void p_setPosition(float t_x,float t_y){
		super.p_setPosition(bb_math.g_Clamp2(t_x,p_scene().m_minViewportX,p_scene().m_maxViewportX),bb_math.g_Clamp2(t_y,p_scene().m_minViewportY,p_scene().m_maxViewportY));
	}
	public final void p_setScene(c_Scene t_scene){
		super.p_setScene(t_scene);
		p_setSize(t_scene.p_width(),t_scene.p_height(),true,true);
	}
}
