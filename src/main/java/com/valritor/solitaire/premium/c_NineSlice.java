package com.valritor.solitaire.premium;

/**
 * An image drawn in nine parts. m_slices holds the {left,top,right,bottom} insets in image pixels:
 * corners keep their size, edges stretch one way and the middle both ways.
 */
class c_NineSlice extends c_Sprite{
	int[] m_slices=new int[4];
	// Screen pixels per image pixel in the corners; with m_fitCorners they shrink to fit a small
	// node.
	float m_cornerScale=1.0f;
	boolean m_fitCorners=false;
	public c_NineSlice m_NineSlice_new(c_Image t_image,int[] t_slices,boolean t_fitCorners){
		super.m_Sprite_new(t_image);
		if(bb_std_lang.length(t_slices)==4){
			m_slices=t_slices;
		}
		m_fitCorners=t_fitCorners;
		return this;
	}
	/**
	 * The left inset is drawn t_r pixels wide, the others in proportion.
	 */
	public final void p_setCornerRadius(float t_r){
		m_cornerScale=t_r/(float)bb_math.g_Max(1,m_slices[0]);
	}
	public final void p_drawPart(float t_x,float t_y,float t_w,float t_h,int t_sx,int t_sy,int t_sw,int t_sh){
		if(t_w<=0.0f || t_h<=0.0f || t_sw<=0 || t_sh<=0){
			return;
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(t_x,t_y);
		bb_graphics.g_Scale(t_w/(float)t_sw,t_h/(float)t_sh);
		bb_graphics.g_DrawImageRect(m__image,0.0f,0.0f,t_sx,t_sy,t_sw,t_sh,0);
		bb_graphics.g_PopMatrix();
	}
	public void p_drawSelf(){
		if(m__image==null){
			return;
		}
		if(m__color!=null){
			bb_graphics.g_SetColor((float)m__color[0],(float)m__color[1],(float)m__color[2]);
		}
		int t_iw=m__image.p_Width();
		int t_ih=m__image.p_Height();
		int[] t_s=m_slices;
		float t_k=m_cornerScale;
		if(m_fitCorners){
			t_k=bb_math.g_Min2(t_k,bb_math.g_Min2(p_width()/(float)bb_math.g_Max(1,t_s[0]+t_s[2]),p_height()/(float)bb_math.g_Max(1,t_s[1]+t_s[3])));
		}
		int[] t_sx={0,t_s[0],t_iw-t_s[2],t_iw};
		int[] t_sy={0,t_s[1],t_ih-t_s[3],t_ih};
		float[] t_dx={0.0f,t_s[0]*t_k,p_width()-t_s[2]*t_k,p_width()};
		float[] t_dy={0.0f,t_s[1]*t_k,p_height()-t_s[3]*t_k,p_height()};
		for(int t_r=0;t_r<3;t_r=t_r+1){
			for(int t_c=0;t_c<3;t_c=t_c+1){
				p_drawPart(t_dx[t_c],t_dy[t_r],t_dx[t_c+1]-t_dx[t_c],t_dy[t_r+1]-t_dy[t_r],t_sx[t_c],t_sy[t_r],t_sx[t_c+1]-t_sx[t_c],t_sy[t_r+1]-t_sy[t_r]);
			}
		}
		if(m__color!=null){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
}
