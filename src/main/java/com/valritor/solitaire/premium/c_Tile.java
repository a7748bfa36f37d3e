/*
 * A single letter tile drawn as three stacked body sprites (plain, selected, dimmed) with a letter
 * label on top. The constructor builds and sizes these children, sets the letter and then applies
 * state 0. After that, p_state2 picks which body shows and how the letter is tinted. An empty
 * letter hides the whole tile. The letter "*" hides only the label, and such a tile stays visible
 * only while it is dimmed.
 */
package com.valritor.solitaire.premium;

class c_Tile extends c_Node2d{
	int m_levelId=0;
	c_Sprite m_body=null;
	c_Sprite m_body_selected=null;
	c_Sprite m_body_dimmed=null;
	c_Label m_letterLabel=null;
	int[] m_letterColor=bb_std_lang.emptyIntArray;
	/**
	 * Sets tile visibility from the letter length only; for "*" this visibility is later
	 * overridden by p_state2.
	 */
	public final void p_letter(String t_letter){
		m_letterLabel.p_setText2(t_letter,"");
		m_letterLabel.p_visible2(t_letter.compareTo("*")!=0);
		p_visible2(t_letter.length()>0);
	}
	public final String p_letter2(){
		return m_letterLabel.p_text();
	}
	int m__state=0;
	public final int p_state(){
		return m__state;
	}
	/**
	 * 0 shows the plain body with the palette colour, 1 shows the dimmed body with the letter
	 * half-transparent in a fixed tint, 2 shows the selected body. Any other value leaves every
	 * body hidden.
	 */
	public final void p_state2(int t_state){
		m__state=t_state;
		// Re-applied on every state change, so a "*" tile appears when it becomes dimmed and
		// disappears when it leaves that state.
		if(p_letter2().compareTo("*")==0){
			p_visible2(m__state==1);
		}
		// Everything is hidden first so at most one body stays visible, and none for an unknown
		// state.
		m_body.p_visible2(false);
		m_body_selected.p_visible2(false);
		m_body_dimmed.p_visible2(false);
		if(m__state==0){
			m_body.p_visible2(true);
			m_letterLabel.p_setAlpha(1.0f,true);
			m_letterLabel.p_setColor2(m_letterColor);
		}else{
			if(m__state==1){
				m_body_dimmed.p_visible2(true);
				m_letterLabel.p_setAlpha(0.5f,true);
				m_letterLabel.p_setColor(240,211,204);
			}else{
				if(m__state==2){
					m_body_selected.p_visible2(true);
					m_letterLabel.p_setAlpha(1.0f,true);
					m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_J_ROSE);
				}
			}
		}
	}
	public final c_Tile m_Tile_new(int t_levelId,float t_width,float t_height,String t_letter){
		super.m_Node2d_new();
		this.m_levelId=t_levelId;
		p_setSize(t_width,t_height,true,true);
		m_body=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/tile.png","",1,c_Image.m_DefaultFlags));
		// The body is widened by 0.5/24 of the width on each side: a width of 100 gives a body
		// about 104.17 wide.
		float t_tileExtraWidthRatio=0.5f/24.0f;
		m_body.p_setSize(t_width+t_width*2.0f*t_tileExtraWidthRatio,t_height,true,true);
		m_body.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_body);
		m_body_selected=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/tile_selected.png","",1,c_Image.m_DefaultFlags));
		// The selected and dimmed bodies copy the body size and centre so the three overlap
		// exactly.
		m_body_selected.p_setSize(m_body.p_width(),m_body.p_height(),true,true);
		m_body_selected.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_body_selected);
		m_body_dimmed=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/tile_dimmed.png","",1,c_Image.m_DefaultFlags));
		m_body_dimmed.p_setSize(m_body.p_width(),m_body.p_height(),true,true);
		m_body_dimmed.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_body_dimmed);
		// a wide glyph of the UI language, used to fit the letter size to the tile
		String t_averageLetter="";
		if(bb_director.g_uiLanguageId==2){
			t_averageLetter="Ш";
		}else{
			if(bb_director.g_uiLanguageId<7){
				t_averageLetter="W";
			}else{
				t_averageLetter="三";
			}
		}
		m_letterLabel=new c_Label().m_Label_new(t_averageLetter,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The label is measured at scale 1 with the wide glyph, then scaled by the smaller fit
		// ratio with a 5% margin. A 100x100 tile and a 50x80 glyph give 1.9 and about 0.983, so
		// 0.983 is used. The height fit uses only 0.828125 of the tile height.
		float t_letterXRatio=t_width*0.95f/m_letterLabel.p_width();
		float t_letterYRatio=(t_height*0.828125f)*0.95f/m_letterLabel.p_height();
		float t_letterRatio=bb_math.g_Min2(t_letterXRatio,t_letterYRatio);
		m_letterLabel.p_resizeBy2(t_letterRatio,true,true);
		m_letterLabel.p_setPosition(t_width*0.5f,t_height*0.828125f*0.55f);
		p_addChild(m_letterLabel);
		// The level id wraps around the palette: level 5 with 4 colours picks colour 1.
		m_letterColor=c_ImageManager.m_PALETTE_LETTERS[t_levelId%bb_std_lang.length(c_ImageManager.m_PALETTE_LETTERS)];
		// The letter must be set before the state, because p_state2 reads the label text for the
		// "*" check.
		p_letter(t_letter);
		p_state2(0);
		return this;
	}
	public final c_Tile m_Tile_new2(){
		super.m_Node2d_new();
		return this;
	}
}
