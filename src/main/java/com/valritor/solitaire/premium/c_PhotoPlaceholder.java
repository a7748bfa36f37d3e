/*
 * Draws a rectangle outline from four thin white bars along the node's edges, with a photo icon
 * centred inside, all fitted to the given width and height.
 */
package com.valritor.solitaire.premium;

class c_PhotoPlaceholder extends c_Node2d{
	public c_PhotoPlaceholder(){
	}
	public final c_PhotoPlaceholder m_PhotoPlaceholder_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		// The line thickness is 0.25% of the safe height with a floor of 2, so a safe height of
		// 1600 gives 4.
		float t_lineWidth=bb_math.g_Max2(2.0f,c_UIGraphics.m_SAFE_HEIGHT()*0.0025f);
		c_Sprite t_top=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags)));
		t_top.p_setSize(t_width,t_lineWidth,true,true);
		// Each bar is anchored on its outer edge so that it lies inside the node's bounds.
		t_top.p_setAnchorPoint(0.50f,0.0f);
		t_top.p_setPosition(t_width*0.50f,0.0f);
		p_addChild(t_top);
		c_Sprite t_bottom=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags)));
		t_bottom.p_setSize(t_width,t_lineWidth,true,true);
		t_bottom.p_setAnchorPoint(0.50f,1.0f);
		t_bottom.p_setPosition(t_width*0.50f,t_height);
		p_addChild(t_bottom);
		c_Sprite t_left=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags)));
		// The side bars are shortened by two line widths so they fit between the top and bottom
		// bars without overlapping them.
		t_left.p_setSize(t_lineWidth,t_height-t_lineWidth*2.0f,true,true);
		t_left.p_setAnchorPoint(0.0f,0.50f);
		t_left.p_setPosition(0.0f,t_height*0.50f);
		p_addChild(t_left);
		c_Sprite t_right=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags)));
		t_right.p_setSize(t_lineWidth,t_height-t_lineWidth*2.0f,true,true);
		t_right.p_setAnchorPoint(1.0f,0.50f);
		t_right.p_setPosition(t_width,t_height*0.50f);
		p_addChild(t_right);
		c_Sprite t_photo=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/icon_photo.png","",1,c_Image.m_DefaultFlags)));
		// The icon is scaled to 15% of the box height, so a height of 300 gives an icon 45 tall.
		t_photo.p_resizeBy2(t_height*0.15f/t_photo.p_height(),true,true);
		t_photo.p_setPosition(t_width*0.50f,t_height*0.50f);
		p_addChild(t_photo);
		return this;
	}
	public final c_PhotoPlaceholder m_PhotoPlaceholder_new2(){
		super.m_Node2d_new();
		return this;
	}
}
