/*
 * A square slot with a faded rounded background and a one-letter label. The label is visible when
 * the letter status at its position is 1 or the word is solved.
 */
package com.valritor.solitaire.premium;

class c_LetterPlace extends c_Node2d{
	c_Sprite m_bg=null;
	c_Label m_label=null;
	public final c_LetterPlace m_LetterPlace_new(float t_size){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_rounded_256_25pct.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setColor2(c_ImageManager.m_COLOR_LETTER_PLACE_BG);
		m_bg.p_setSize(p_width()*0.98f,p_height()*0.98f,true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		// Created empty, left-aligned, with no wrapping or truncation, then scaled by the ratio to
		// 95% of the slot height and placed slightly below centre.
		m_label=(new c_Label()).m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_label.p_resizeBy2(p_height()*0.95f/m_label.p_height(),true,true);
		m_label.p_setPosition(p_width()*0.5f,p_height()*0.53f);
		m_label.p_setAlpha(0.9f,true);
		p_addChild(m_label);
		return this;
	}
	public final c_LetterPlace m_LetterPlace_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_initWith4(c_WordData t_data,int t_pos){
		m_label.p_visible2(t_data.m_letterStatus[t_pos]==1 || t_data.p_isSolved());
		// The letter is set even while the label is hidden, so showing it later needs no new text.
		m_label.p_setText2(bb_std_lang.slice(t_data.m_word,t_pos,t_pos+1),"");
	}
}
