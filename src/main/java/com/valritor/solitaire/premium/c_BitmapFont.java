package com.valritor.solitaire.premium;

import java.util.HashMap;

/**
 * Bitmap font read from a glyph table (height, kerning, page image, one line per glyph: code,
 * rect in the page, offsets, advance). Kerning x is added after each glyph, kerning y after each
 * line. Glyphs missing from the table are skipped.
 */
class c_BitmapFont{
	int m__height=0;
	c_DrawingPoint m__kerning=new c_DrawingPoint().m_DrawingPoint_new2();
	c_Image m__page=null;
	HashMap<Integer,int[]> m__glyphs=new HashMap<Integer,int[]>();
	boolean m__drawBorder=false;
	boolean m__drawShadow=false;
	public static c_BitmapFont m_Load(String t_path,boolean t_dynamicLoad){
		c_BitmapFont t_font=new c_BitmapFont();
		String t_text=bb_app.g_LoadString(t_path);
		if(t_text==null){
			return t_font;
		}
		String t_folder=t_path.substring(0,t_path.lastIndexOf('/')+1);
		for(String t_line:t_text.split("\n")){
			String[] t_f=t_line.trim().split("\\s+");
			if(t_f.length<2){
				continue;
			}
			if(t_f[0].equals("height")){
				t_font.m__height=Integer.parseInt(t_f[1]);
			}else if(t_f[0].equals("kerning") && t_f.length>2){
				t_font.m__kerning.m_x=Float.parseFloat(t_f[1]);
				t_font.m__kerning.m_y=Float.parseFloat(t_f[2]);
			}else if(t_f[0].equals("page")){
				t_font.m__page=bb_graphics.g_LoadImage(t_folder+t_f[1],1,c_Image.m_DefaultFlags);
			}else if(t_f.length>=8 && Character.isDigit(t_f[0].charAt(0))){
				int[] t_g=new int[7];
				for(int t_i=0;t_i<7;t_i=t_i+1){
					t_g[t_i]=Integer.parseInt(t_f[t_i+1]);
				}
				t_font.m__glyphs.put(Integer.parseInt(t_f[0]),t_g);
			}
		}
		return t_font;
	}
	public int p_GetFontHeight(){
		return m__height;
	}
	public c_DrawingPoint p_Kerning(){
		return m__kerning;
	}
	public void p_Kerning2(c_DrawingPoint t_kerning){
		m__kerning=t_kerning;
	}
	public boolean p_DrawBorder(){
		return m__drawBorder;
	}
	public void p_DrawBorder2(boolean t_value){
		m__drawBorder=t_value;
	}
	public boolean p_DrawShadow(){
		return m__drawShadow;
	}
	public void p_DrawShadow2(boolean t_value){
		m__drawShadow=t_value;
	}
	public final float p_lineWidth(String t_line){
		float t_w=0.0f;
		int t_n=0;
		for(int t_i=0;t_i<t_line.length();t_i=t_i+Character.charCount(t_line.codePointAt(t_i))){
			int[] t_g=m__glyphs.get(t_line.codePointAt(t_i));
			if(t_g!=null){
				t_w+=t_g[6];
				t_n+=1;
			}
		}
		return t_n>0?t_w+m__kerning.m_x*(t_n-1):0.0f;
	}
	/**
	 * Width of the widest line.
	 */
	public float p_GetTxtWidth2(String t_text){
		float t_w=0.0f;
		for(String t_line:bb_std_lang.split(t_text,"\n")){
			t_w=Math.max(t_w,p_lineWidth(t_line));
		}
		return t_w;
	}
	/**
	 * Lines times the font height, plus the kerning y between lines.
	 */
	public float p_GetTxtHeight(String t_text){
		int t_lines=bb_std_lang.length(bb_std_lang.split(t_text,"\n"));
		return t_lines*(float)m__height+(t_lines-1)*m__kerning.m_y;
	}
	/**
	 * Draws from top y; each line starts at x (align 1), is centred on x (2) or ends at x (3).
	 * The shadow and border are drawn in dark grey under the text.
	 */
	public void p_DrawText3(String t_text,float t_x,float t_y,int t_align){
		if(m__page==null){
			return;
		}
		if(m__drawShadow || m__drawBorder){
			c_GraphicsContext t_c=bb_graphics.g_context;
			float t_r=t_c!=null?t_c.m_color_r:255.0f;
			float t_g=t_c!=null?t_c.m_color_g:255.0f;
			float t_b=t_c!=null?t_c.m_color_b:255.0f;
			float t_o=Math.max(1.0f,m__height*.04f);
			bb_graphics.g_SetColor(40.0f,40.0f,40.0f);
			if(m__drawShadow){
				p_drawLines(t_text,t_x+t_o,t_y+t_o,t_align);
			}
			if(m__drawBorder){
				p_drawLines(t_text,t_x-t_o,t_y,t_align);
				p_drawLines(t_text,t_x+t_o,t_y,t_align);
				p_drawLines(t_text,t_x,t_y-t_o,t_align);
				p_drawLines(t_text,t_x,t_y+t_o,t_align);
			}
			bb_graphics.g_SetColor(t_r,t_g,t_b);
		}
		p_drawLines(t_text,t_x,t_y,t_align);
	}
	public final void p_drawLines(String t_text,float t_x,float t_y,int t_align){
		for(String t_line:bb_std_lang.split(t_text,"\n")){
			float t_cx=t_x;
			if(t_align==2){
				t_cx=t_x-p_lineWidth(t_line)*.5f;
			}else if(t_align==3){
				t_cx=t_x-p_lineWidth(t_line);
			}
			for(int t_i=0;t_i<t_line.length();t_i=t_i+Character.charCount(t_line.codePointAt(t_i))){
				int[] t_g=m__glyphs.get(t_line.codePointAt(t_i));
				if(t_g!=null){
					if(t_g[2]>0 && t_g[3]>0){
						bb_graphics.g_DrawImageRect(m__page,t_cx+t_g[4],t_y+t_g[5],t_g[0],t_g[1],t_g[2],t_g[3],0);
					}
					t_cx+=t_g[6]+m__kerning.m_x;
				}
			}
			t_y+=m__height+m__kerning.m_y;
		}
	}
}
