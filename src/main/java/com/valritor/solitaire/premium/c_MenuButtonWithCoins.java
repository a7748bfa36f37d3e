/*
 * Builds a menu button from child nodes: a grey rounded background, two left-aligned labels, a
 * coin sprite and a right-side cost label. Every position and size is a fraction of w and h. The
 * constructor creates all children before it calls p_setCostText, because that method reads both
 * the coin and the cost label and places the cost against the coin's left edge. p_setEnabled
 * stores the flag and dims the whole subtree through alpha; it does not block input by itself.
 */
package com.valritor.solitaire.premium;

/**
 * A rounded w x h button: big text over small text on the left, the cost on the right (with a coin
 * when it is paid in coins). Disabled buttons are dimmed.
 */
class c_MenuButtonWithCoins extends c_Node2d{
	boolean m_isEnabled=true;
	int m_index=0;
	c_Label m_bigLabel=null;
	c_Label m_smallLabel=null;
	c_Label m_costLabel=null;
	c_Sprite m_coin=null;
	public c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index,float t_w,float t_h,int[] t_textColor,String t_bigText,String t_smallText,int t_cost,boolean t_withCoin,String t_costText,String t_lang){
		super.m_Node2d_new();
		m_index=t_index;
		p_setSize(t_w,t_h,true,true);
		c_NineSlice t_bg=new c_NineSlice().m_NineSlice_new(bb_director.g_imagePool.p_getCached("nuts_square_rounded_256.png","",1,c_Image.m_DefaultFlags),c_UIGraphics.m_SQUARE_ROUNDED_SLICES,true);
		// The corner radius is 20% of the height, so a 100-pixel-tall button draws the left inset
		// 20 pixels wide.
		t_bg.p_setCornerRadius(t_h*0.2f);
		t_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		t_bg.p_setSize(t_w,t_h,true,true);
		// The background keeps the default centre anchor, so placing it at half the width and
		// height makes it cover the whole button.
		t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_bg);
		m_bigLabel=p_addLabel(t_bigText,bb_uigraphics.g_boldFont,t_h*0.42f,t_w*0.6f,t_lang);
		m_bigLabel.p_setColor2(t_textColor);
		// The labels are anchored at the left and at vertical middle, so y values of 0.36h and
		// 0.72h stack the big text above the small text.
		m_bigLabel.p_setPosition(t_w*0.05f,t_h*0.36f);
		m_smallLabel=p_addLabel(t_smallText,bb_uigraphics.g_smallFont,t_h*0.26f,t_w*0.6f,t_lang);
		m_smallLabel.p_setColor2(c_ImageManager.m_COLOR_DIALOG_TEXT);
		m_smallLabel.p_setPosition(t_w*0.05f,t_h*0.72f);
		m_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/coin.png","",1,c_Image.m_DefaultFlags));
		// This scales the coin so its height becomes 0.4h, whatever the pixel height of the image.
		m_coin.p_resizeBy2(t_h*0.4f/m_coin.p_height(),true,true);
		// With a right-middle anchor, the coin's right edge sits at 0.95w.
		m_coin.p_setAnchorPoint(1.0f,0.5f);
		m_coin.p_setPosition(t_w*0.95f,t_h*0.5f);
		p_addChild(m_coin);
		// The cost label starts empty; p_setCostText below gives it its text and position.
		m_costLabel=p_addLabel("",bb_uigraphics.g_boldFont,t_h*0.42f,t_w*0.3f,t_lang);
		m_costLabel.p_setAnchorPoint(1.0f,0.5f);
		m_costLabel.p_setColor2(t_textColor);
		p_setCostText(t_cost,t_withCoin,t_costText);
		return this;
	}
	/**
	 * A left-anchored one-line label t_height tall, no wider than t_maxWidth.
	 */
	public final c_Label p_addLabel(String t_text,c_BitmapFont t_font,float t_height,float t_maxWidth,String t_lang){
		// The label is scaled by t_height over its current height; for example, a 40-pixel label
		// with t_height 42 grows by 1.05.
		c_Label t_label=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,t_maxWidth,t_lang);
		t_label.p_resizeBy2(t_height/t_label.p_height(),true,true);
		t_label.p_setText2(t_text,t_lang);
		t_label.p_setAnchorPoint(0.0f,0.5f);
		p_addChild(t_label);
		return t_label;
	}
	/**
	 * Shows t_cost with the coin when t_withCoin, otherwise t_text alone.
	 */
	public final void p_setCostText(int t_cost,boolean t_withCoin,String t_text){
		m_coin.p_visible2(t_withCoin);
		if(t_withCoin){
			m_costLabel.p_setText2(String.valueOf(t_cost),"");
			// The right-anchored cost ends 2% of the width left of the coin. For example, with
			// w=400 and a 40-pixel-wide coin, the coin's left edge is 340 and the text ends at
			// 332.
			m_costLabel.p_setPosition(m_coin.p_left()-p_width()*0.02f,p_height()*0.52f);
		}else{
			m_costLabel.p_setText2(t_text,"");
			// Without a coin, the text is right-aligned on the 0.95w line where the coin would
			// end.
			m_costLabel.p_setPosition(p_width()*0.95f,p_height()*0.52f);
		}
	}
	public final void p_setEnabled(boolean t_enabled){
		m_isEnabled=t_enabled;
		// Because t_children is true, the alpha reaches every child, and re-enabling sets every
		// child back to 1.0.
		p_setAlpha(t_enabled?1.0f:0.35f,true);
	}
}
