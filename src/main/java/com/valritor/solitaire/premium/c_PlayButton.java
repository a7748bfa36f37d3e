/*
 * Spells the localized "play" word in upper case as a row of letter tiles scaled to the button
 * height. The node widens tile by tile, and the whole row is shrunk uniformly if it ends up wider
 * than t_w.
 */
package com.valritor.solitaire.premium;

class c_PlayButton extends c_Node2d{
	public final c_PlayButton m_PlayButton_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(0.0f,t_h,true,true);
		String t_str=c_UIText.m_play[bb_director.g_uiLanguageId].toUpperCase();
		for(int t_i=0;t_i<t_str.length();){
			c_Tile t_tile=new c_Tile().m_Tile_new(1,216.0f,256.0f,bb_std_lang.slice(t_str,t_i,t_i+1));
			t_tile.p_resizeBy2(t_h/t_tile.p_height(),true,true);
			// Each tile is centred half its own width past the current width, and the node width
			// is then extended to the tile's right edge.
			t_tile.p_setPosition(p_width()+t_tile.p_width()*0.5f,0.5f*t_h);
			p_addChild(t_tile);
			p_setSize(t_tile.p_right(),t_h,false,false);
			t_i+=1;
		}
		if(p_width()>t_w){
			p_resizeBy2(t_w/p_width(),true,true);
		}
		return this;
	}
	public final c_PlayButton m_PlayButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
