/*
 * Draws a bar whose fill child is clipped in proportion to a value clamped into a range.
 * Orientation 0 reveals width from the left; orientation 1 reveals height from the bottom up.
 * Changing the range re-applies the current value, and any change while visible flags the director
 * to redraw.
 */
package com.valritor.solitaire.premium;

class c_ProgressBar extends c_Sprite{
	int m__orientation=0;
	c_FillBar m__fill=null;
	float m__value=.0f;
	float m__minValue=.0f;
	float m__maxValue=.0f;
	public final void p_setValue(float t_value,boolean t_force){
		float t_newValue=bb_math.g_Clamp2(t_value,m__minValue,m__maxValue);
		// An unchanged clamped value returns early unless t_force is set.
		if(t_newValue==m__value && !t_force){
			return;
		}
		m__value=t_newValue;
		float t_ratio=0.0f;
		// A zero or negative span leaves the ratio at 0 instead of dividing by zero.
		if(m__maxValue-m__minValue>0.0f){
			t_ratio=(t_newValue-m__minValue)/(m__maxValue-m__minValue);
		}
		if(m__orientation==0){
			m__fill.m_clipWidth=m__fill.p_image().p_Width()*t_ratio;
		}else if(m__orientation==1){
			m__fill.m_clipHeight=m__fill.p_image().p_Height()*t_ratio;
			// Setting clipY keeps the bottom part of the fill visible. With an image 200 tall and
			// a ratio of 0.25, clipHeight is 50 and clipY is 150.
			m__fill.m_clipY=m__fill.p_image().p_Height()-m__fill.m_clipHeight;
		}
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_setRange(float t_minValue,float t_maxValue){
		m__minValue=t_minValue;
		m__maxValue=t_maxValue;
		// The current value is re-applied, forced, so it is clamped into the new range and the
		// clip follows the new span.
		p_setValue(m__value,true);
	}
	public final c_ProgressBar m_ProgressBar_new(float t_value,float t_minValue,float t_maxValue,c_Image t_image,c_Image t_fillImage,int t_orientation){
		super.m_Sprite_new(t_image);
		m__orientation=t_orientation;
		m__fill=new c_FillBar().m_FillBar_new(t_fillImage);
		m__fill.p_setAnchorPoint(0.0f,0.0f);
		m__fill.p_setPosition(0.0f,0.0f);
		p_addChild(m__fill);
		// The value is stored before setRange, so setRange's forced setValue both clamps it and
		// sets the initial clip.
		m__value=t_value;
		p_setRange(t_minValue,t_maxValue);
		return this;
	}
	public final c_ProgressBar m_ProgressBar_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_setFillColor(int[] t_color){
		// Only a 3-element colour tints the fill; any other length, including empty, clears the
		// tint.
		if(bb_std_lang.length(t_color)==3){
			m__fill.p_setColor2(t_color);
		}else{
			m__fill.p_clearColor();
		}
	}
}
