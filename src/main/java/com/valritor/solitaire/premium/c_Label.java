/*
 * Lays out and draws a text node that uses a bitmap font. setText2 rebuilds the stored text in one
 * of two ways. With a wrap width, it breaks each input line: per character with line-break rules
 * for "zh" and "ja", and per space-separated word for anything else. With no wrap width, it keeps
 * the text and may cut it to a shorter "..." copy. Either way it records the unscaled width and
 * height and then calls setSize, which derives both font scales from the requested size. draw
 * applies position, scale, rotation, anchor and alignment, swaps the font's border and shadow
 * flags for its own, then draws the children.
 */
package com.valritor.solitaire.premium;

class c_Label extends c_Node2d{
	c_BitmapFont m__font=null;
	float m__fontScaleX=.0f;
	float m__fontScaleY=.0f;
	boolean m_hasBorder=false;
	boolean m_hasShadow=false;
	/**
	 * Wrapping is on only when this is above zero; it is compared against the scaled width of the
	 * line being built.
	 */
	float m__maxWrapWidth=.0f;
	/**
	 * Set only by the constructor and only when the wrap width is 0; when it is positive, draw
	 * shows m__truncatedText instead of m__text.
	 */
	float m__maxNoWrapWidth=.0f;
	String m__text="";
	/**
	 * Width and height in font units before scaling; the font scales are derived from these and
	 * from the node size.
	 */
	float m__width_noscale=.0f;
	float m__height_noscale=.0f;
	String m__truncatedText="";
	int m__align=0;
	/**
	 * Fraction of the unscaled width subtracted from the anchor in draw: 0, 0.5 or 1 for align 1,
	 * 2 or 3.
	 */
	float m__alignOffset=.0f;
	boolean m__hasCustomColor=false;
	int[] m__color=new int[3];
	/**
	 * Appends to m__text and grows m__width_noscale and m__height_noscale; the caller must reset
	 * these first. t_strHeight is added once for each inserted break.
	 */
	public final void p_breakLine(String t_line,float t_strHeight,String t_lang){
		String t_lastSymb="";
		if(t_lang.compareTo("zh")==0){
			String t_strippedStr="";
			for(int t_i=0;t_i<t_line.length();t_i=t_i+1){
				String t_symb=bb_std_lang.slice(t_line,t_i,t_i+1);
				int t_prevLen=t_strippedStr.length();
				t_strippedStr=t_strippedStr+t_symb;
				float t_txtWidth=m__font.p_GetTxtWidth2(t_strippedStr);
				// t_prevLen guards the first symbol of a line, so a single symbol wider than the
				// limit stays on its own line instead of producing an empty line.
				if(m__fontScaleX*t_txtWidth>m__maxWrapWidth && t_prevLen!=0){
					int t_firstCanWrapSymb=1;
					// a line must not end with an opening symbol
					if("$(\u00a3\u00a5\u00b7\u2018\"\u3008\u300a\u300c\u300e\u3010\u3014\u3016\u301d\ufe59\ufe5b\uff04\uff08\uff0e\uff3b\uff5b\uffe1\uffe5".indexOf(t_lastSymb,0)>=0){
						t_firstCanWrapSymb=0;
					}else{
						// a line must not start with a closing symbol or punctuation
						if("!%),.:;?]}\u00a2\u00b0\u00b7\u2019\"\u2020\u2021\u203a\u2103\u2236\u3001\u3002\u3003\u3006\u3015\u3017\u301e\ufe5a\ufe5c\uff01\uff02\uff05\uff07\uff09\uff0c\uff0e\uff1a\uff1b\uff1f\uff01\uff3d\uff5d\uff5e".indexOf(t_symb,0)>=0){
							t_firstCanWrapSymb=0;
						}
					}
					// On a break, the running line restarts with just this symbol and its width is
					// measured again, so the widest-line check below sees the new line and not the
					// overflowed one.
					if(t_firstCanWrapSymb!=0){
						m__text=m__text+"\n"+t_symb;
						m__height_noscale=m__height_noscale+t_strHeight;
						t_txtWidth=m__font.p_GetTxtWidth2(t_symb);
						t_strippedStr=t_symb;
					}else{
						m__text=m__text+t_symb;
					}
				}else{
					m__text=m__text+t_symb;
				}
				// The stored width is the widest line measured so far, unscaled.
				if(t_txtWidth>m__width_noscale){
					m__width_noscale=t_txtWidth;
				}
				t_lastSymb=t_symb;
			}
		}else{
			if(t_lang.compareTo("ja")==0){
				String t_strippedStr2="";
				for(int t_i2=0;t_i2<t_line.length();t_i2=t_i2+1){
					String t_symb2=bb_std_lang.slice(t_line,t_i2,t_i2+1);
					int t_prevLen2=t_strippedStr2.length();
					t_strippedStr2=t_strippedStr2+t_symb2;
					float t_txtWidth3=m__font.p_GetTxtWidth2(t_strippedStr2);
					if(m__fontScaleX*t_txtWidth3>m__maxWrapWidth && t_prevLen2!=0){
						int t_firstCanWrapSymb2=1;
						// a line must not end with an opening symbol
						if("([\uff5b\u3014\u3008\u300a\u300c\u300e\u3010\u3018\u3016\u301d\u2018\"\uff5f\u00ab".indexOf(t_lastSymb,0)>=0){
							t_firstCanWrapSymb2=0;
						}else{
							// a line must not start with a closing symbol, small kana or punctuation
							if(")]\uff5d\u3015\u3009\u300b\u300d\u300f\u3011\u3019\u3017\u301f\u2019\"\uff60\u00bb\u30fd\u30fe\u30fc\u30a1\u30a3\u30a5\u30a7\u30a9\u30c3\u30e3\u30e5\u30e7\u30ee\u30f5\u30f6\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085\u3087\u308e\u3095\u3096\u31f0\u31f1\u31f2\u31f3\u31f4\u31f5\u31f6\u31f7\u31f8\u31f9\u31fa\u31fb\u31fc\u31fd\u31fe\u31ff\u3005\u303b\u2010\u30a0\u2013\u301c ?!\u203c\u2047\u2048\u2049\u30fb\u3001:;,\u3002.".indexOf(t_symb2,0)>=0){
								t_firstCanWrapSymb2=0;
							}
						}
						if(t_firstCanWrapSymb2!=0){
							m__text=m__text+"\n"+t_symb2;
							m__height_noscale=m__height_noscale+t_strHeight;
							t_txtWidth3=m__font.p_GetTxtWidth2(t_symb2);
							t_strippedStr2=t_symb2;
						}else{
							m__text=m__text+t_symb2;
						}
					}else{
						m__text=m__text+t_symb2;
					}
					if(t_txtWidth3>m__width_noscale){
						m__width_noscale=t_txtWidth3;
					}
					t_lastSymb=t_symb2;
				}
			}else{
				// Splits on single spaces, so consecutive spaces give empty words that still add a
				// separator.
				String[] t_words=bb_std_lang.split(t_line," ");
				String t_strippedStr3="";
				for(int t_i3=0;t_i3<bb_std_lang.length(t_words);t_i3=t_i3+1){
					String t_word=t_words[t_i3];
					String t_sep=" ";
					// The first word has no leading space.
					if(t_i3<=0){
						t_sep="";
					}
					int t_prevLen3=t_strippedStr3.length();
					t_strippedStr3=t_strippedStr3+t_sep+t_word;
					float t_txtWidth5=m__font.p_GetTxtWidth2(t_strippedStr3);
					// Example: with a wrap width of 100 and a scale of 0.5, a break happens once
					// the running line is wider than 200 font units.
					if(m__fontScaleX*t_txtWidth5>m__maxWrapWidth && t_prevLen3!=0){
						m__text=m__text+"\n"+t_word;
						m__height_noscale=m__height_noscale+t_strHeight;
						t_txtWidth5=m__font.p_GetTxtWidth2(t_word);
						t_strippedStr3=t_word;
					}else{
						m__text=m__text+t_sep+t_word;
					}
					if(t_txtWidth5>m__width_noscale){
						m__width_noscale=t_txtWidth5;
					}
				}
			}
		}
	}
	/**
	 * Example: with an unscaled size of 200 by 50, setSize(100, 25) gives both scales 0.5. If
	 * either the new width or the unscaled width is zero, X takes the Y scale.
	 */
	public final void p_setSize(float t_w,float t_h,boolean t_resizeX,boolean t_resizeY){
		super.p_setSize(t_w,t_h,t_resizeX,t_resizeY);
		m__fontScaleY=t_h/m__height_noscale;
		if(t_w!=0.0f && m__width_noscale!=0.0f){
			m__fontScaleX=t_w/m__width_noscale;
		}else{
			m__fontScaleX=m__fontScaleY;
		}
	}
	/**
	 * The closing setSize multiplies both sizes by the Y scale, so after a text change the X scale
	 * equals the Y scale.
	 */
	public final void p_setText2(String t_t,String t_lang){
		if(m__maxWrapWidth>0.0f){
			m__text="";
			m__width_noscale=0.0f;
			// One line step is the font height plus the vertical kerning. The kerning is removed
			// once at the end, so the last line adds no gap. Example: height 40, kerning 4, three
			// lines give 44*3-4 = 128.
			float t_strHeight=m__font.p_GetFontHeight()+m__font.p_Kerning().m_y;
			m__height_noscale=t_strHeight;
			String[] t_lines=bb_std_lang.split(t_t,"\n");
			for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
				String t_line=t_lines[t_i];
				p_breakLine(t_line.trim(),t_strHeight,t_lang);
				// Keeps the input's own line breaks between lines, but not after the last one.
				if(t_i<bb_std_lang.length(t_lines)-1){
					m__text=m__text+"\n";
					m__height_noscale=m__height_noscale+t_strHeight;
				}
			}
			m__height_noscale=m__height_noscale-m__font.p_Kerning().m_y;
		}else{
			m__text=t_t;
			float t_txtWidth2=m__font.p_GetTxtWidth2(t_t);
			m__height_noscale=m__font.p_GetTxtHeight(t_t);
			// Drops characters from the end and appends "..." until the scaled width fits. If
			// nothing fits, the loop ends on the one-character version, whose width is what gets
			// stored.
			if(m__maxNoWrapWidth!=0.0f && m__fontScaleX*t_txtWidth2>m__maxNoWrapWidth){
				for(int t_i2=t_t.length()-1;t_i2>0;t_i2=t_i2-1){
					m__truncatedText=bb_std_lang.slice(t_t,0,t_i2)+"...";
					t_txtWidth2=m__font.p_GetTxtWidth2(m__truncatedText);
					if(m__fontScaleX*t_txtWidth2<=m__maxNoWrapWidth){
						break;
					}
				}
				m__width_noscale=t_txtWidth2;
			}else{
				m__truncatedText=t_t;
				m__width_noscale=t_txtWidth2;
			}
		}
		p_setSize(m__width_noscale*m__fontScaleY,m__height_noscale*m__fontScaleY,true,true);
	}
	/**
	 * Any value other than 1, 2 or 3 stores the align but keeps the previous offset. The
	 * invalidated flag is set only while the label is visible.
	 */
	public final void p_setAlign(int t_a){
		m__align=t_a;
		if(m__align==1){
			m__alignOffset=.0f;
		}else{
			if(m__align==2){
				m__alignOffset=0.5f;
			}else{
				if(m__align==3){
					m__alignOffset=1.0f;
				}
			}
		}
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	/**
	 * The font, scales and wrap widths must be set before setText2 reads them; the align is
	 * applied after the size is known.
	 */
	public final c_Label m_Label_new(String t_t,c_BitmapFont t_font,float t_scale,int t_align,boolean t_border,boolean t_shadow,float t_maxWrapWidth,float t_maxNoWrapWidth,
		String t_lang){
		super.m_Node2d_new();
		m__font=t_font;
		m__fontScaleX=t_scale;
		m__fontScaleY=t_scale;
		m_hasBorder=t_border;
		m_hasShadow=t_shadow;
		m__maxWrapWidth=t_maxWrapWidth;
		if(m__maxWrapWidth==0.0f){
			m__maxNoWrapWidth=t_maxNoWrapWidth;
		}
		p_setText2(t_t,t_lang);
		p_setAlign(t_align);
		return this;
	}
	public final c_Label m_Label_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor(int t_r,int t_g,int t_b){
		m__hasCustomColor=true;
		m__color[0]=t_r;
		m__color[1]=t_g;
		m__color[2]=t_b;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_clearColor(){
		m__hasCustomColor=false;
	}
	/**
	 * Exactly three values set a custom colour; an array of any other length, including an empty
	 * one, clears it.
	 */
	public final void p_setColor2(int[] t_c){
		if(bb_std_lang.length(t_c)==3){
			p_setColor(t_c[0],t_c[1],t_c[2]);
		}else{
			p_clearColor();
		}
	}
	public final String p_text(){
		return m__text;
	}
	/**
	 * The inner translation works in unscaled units because the scale is already applied. Example:
	 * anchorX 0.5 with align 2 (offset 0.5) gives no horizontal shift. The font's border and
	 * shadow flags are put back afterwards, and the colour is reset to white.
	 */
	public final void p_draw(){
		if(p_visible()){
			bb_graphics.g_PushMatrix();
			float t_prevAlpha=bb_graphics.g_GetAlpha();
			bb_graphics.g_SetAlpha(p_alpha());
			bb_graphics.g_Translate(p_x(),p_y());
			bb_graphics.g_Scale(m__fontScaleX,m__fontScaleY);
			bb_graphics.g_Rotate(p_angle());
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(-m__width_noscale*(p_anchorX()-m__alignOffset),-m__height_noscale*p_anchorY());
			boolean t_prevBorder=m__font.p_DrawBorder();
			boolean t_prevShadow=m__font.p_DrawShadow();
			m__font.p_DrawBorder2(m_hasBorder);
			m__font.p_DrawShadow2(m_hasShadow);
			if(m__hasCustomColor){
				bb_graphics.g_SetColor(m__color[0],m__color[1],m__color[2]);
			}
			if(m__maxNoWrapWidth>0.0f){
				m__font.p_DrawText3(m__truncatedText,0.0f,0.0f,m__align);
			}else{
				m__font.p_DrawText3(m__text,0.0f,0.0f,m__align);
			}
			if(m__hasCustomColor){
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}
			m__font.p_DrawBorder2(t_prevBorder);
			m__font.p_DrawShadow2(t_prevShadow);
			bb_graphics.g_PopMatrix();
			// Children are drawn inside the outer matrix, so they inherit this label's position,
			// scale, rotation and alpha.
			bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_draw();
			}
			bb_graphics.g_SetAlpha(t_prevAlpha);
			bb_graphics.g_PopMatrix();
		}
	}
	/**
	 * Sets the size from the unscaled dimensions, so setSize recovers exactly these scales, unless
	 * the unscaled width is zero.
	 */
	public final void p_setFontScale(float t_sx,float t_sy){
		p_setSize(m__width_noscale*t_sx,m__height_noscale*t_sy,true,true);
	}
	public final void p_setFontScale2(float t_s){
		p_setFontScale(t_s,t_s);
	}
	public final float p_getFontScaleX(){
		return m__fontScaleX;
	}
	public final float p_getFontScaleY(){
		return m__fontScaleY;
	}
}
