/*
 * p_layoutText fits the single label again whenever the size or the text changes. Each update,
 * p_update tests touch 0 and sets m_drawScale, and it requests a redraw only when that value
 * changes. p_draw then scales the face and the label together about the node's position.
 */
package com.valritor.solitaire.premium;

/**
 * A nine-slice face with a centred one-line label m_textHeight of its height tall; while a touch is
 * held on it the face is drawn at m_pressScale.
 */
class c_NineSliceButton extends c_NineSlice{
	String m_id="";
	c_Label m_label=null;
	float m_textHeight=.5f;
	float m_pressScale=1.0f;
	float m_drawScale=1.0f;
	/**
	 * t_sliceWidths is empty in every caller: the corners follow t_slices.
	 */
	public c_NineSliceButton m_NineSliceButton_new(String t_text,c_BitmapFont t_font,int[] t_textColor,int[] t_sliceWidths,c_Image t_image,int[] t_slices,boolean t_fitCorners,float t_textHeight,float t_pressScale){
		super.m_NineSlice_new(t_image,t_slices,t_fitCorners);
		m_textHeight=t_textHeight;
		m_pressScale=t_pressScale;
		m_label=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		m_label.p_setColor2(t_textColor);
		p_addChild(m_label);
		p_layoutText();
		return this;
	}
	public void p_setSize(float t_w,float t_h,boolean t_resizeChildren,boolean t_repositionChildren){
		// The base class is told not to touch the children, because p_layoutText works out the
		// label from the new size.
		super.p_setSize(t_w,t_h,false,false);
		p_layoutText();
	}
	public final void p_layoutText(){
		// m_label is still null until the constructor creates it, and a zero-height label would
		// cause a division by zero below.
		if(m_label==null || m_label.p_height()<=0.0f){
			return;
		}
		// The label's height becomes m_textHeight of the button's height, and it is shrunk again
		// if it is wider than 90% of the width. For example, a 200x80 button at 0.5 gives a
		// 40-pixel label; if that label is 220 wide, it is scaled by 180/220.
		m_label.p_resizeBy2(p_height()*m_textHeight/m_label.p_height(),true,true);
		if(m_label.p_width()>p_width()*0.9f){
			m_label.p_resizeBy2(p_width()*0.9f/m_label.p_width(),true,true);
		}
		m_label.p_setPosition(p_width()*0.5f,p_height()*0.52f);
	}
	public void p_setText(String t_text){
		m_label.p_setText2(t_text,"");
		p_layoutText();
	}
	public void p_update(int t_ms){
		super.p_update(t_ms);
		float t_scale=1.0f;
		// The hit test goes through p_fromScene, which ignores m_drawScale, so the pressed face
		// does not shrink the touch area.
		if(p_visible() && bb_input.g_TouchDown(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			t_scale=m_pressScale;
		}
		// A redraw is requested only when the scale actually changes.
		if(t_scale!=m_drawScale){
			m_drawScale=t_scale;
			bb_director.g_invalidated=true;
		}
	}
	public void p_draw(){
		bb_graphics.g_PushMatrix();
		// Translating to the position, scaling, and then translating back makes the scaling happen
		// about the anchor point rather than the parent's origin.
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Scale(m_drawScale,m_drawScale);
		bb_graphics.g_Translate(-p_x(),-p_y());
		super.p_draw();
		bb_graphics.g_PopMatrix();
	}
}
