/*
 * Shows a coin icon with a plus badge beside a numeric label, and resizes itself to fit the number
 * whenever the value changes. Tapping it asks the active scene to top up the balance, when that
 * scene implements the coin-counter callback.
 */
package com.valritor.solitaire.premium;

class c_CoinCounter extends c_Node2d implements c_IUserInputReceiver
{
	int m_currencyId;
	c_Sprite m_coin;
	c_Label m_counter;
	
	int m__value;
	
	c_CoinCounter()
	{
		super();
		
		m_currencyId=0;
		m_coin=null;
		m_counter=null;
		
		m__value=0;
	}
	
	/**
	 * The width is recomputed from the coin width plus a 2% gap (the same gap used to place the
	 * label) and the new label width; the height is kept.
	 */
	public final void p_value(int p_v)
	{		
		m_counter.p_setText2(String.valueOf(p_v),"");
		
		m__value=p_v;		
		
		p_setSize(m_coin.p_width()*1.02f+m_counter.p_width(),p_height(),false,false);
	}
	
	public final int p_value2()
	{
		return m__value;
	}
	
	public final c_CoinCounter m_CoinCounter_new(float p_Height,int p_currencyId)
	{
		super.m_Node2d_new();
		
		// The width of 1 lasts only until p_value(0) at the end sets the real width.
		p_setSize(1.0f,p_Height,true,true);
		
		m_currencyId=p_currencyId;
		
		m_coin=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/coin.png", "",1,c_Image.m_DefaultFlags));
		
		// The coin fills 90% of the node height; the label is later scaled to 85%.
		m_coin.p_resizeBy2(p_Height*0.9f/m_coin.p_height(),true,true);
		
		m_coin.p_setAnchorPoint(0.0f,0.45f);
		
		m_coin.p_setPosition(0.0f,p_Height*0.5f);
		
		p_addChild(m_coin);
		
		m_counter=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		
		m_counter.p_resizeBy2(p_Height*0.85f/m_counter.p_height(),true,true);
		
		m_counter.p_setAnchorPoint(0.0f,0.5f);
		
		m_counter.p_setPosition(m_coin.p_width()*1.02f,p_Height*0.54f);
		
		m_counter.p_setColor2(c_ImageManager.m_COLOR_COIN_COUNTER_TEXT);
		
		p_addChild(m_counter);
		
		c_Sprite l_plus=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/plus.png", "",1,c_Image.m_DefaultFlags));
		
		l_plus.p_resizeBy2((m_coin.p_width()*0.55f)/l_plus.p_width(),true,true);
		
		l_plus.p_setPosition(m_coin.p_width()*0.5f,m_coin.p_height()*0.45f);
		
		// The plus badge is attached to the coin, so it moves with it.
		m_coin.p_addChild(l_plus);
		
		p_value(0);
		
		return this;
	}
	
	public final c_CoinCounter m_CoinCounter_new2()
	{
		super.m_Node2d_new();
		
		return this;
	}
	
	@Override
	public final boolean p_receiveInput()
	{
		boolean l_consumed=false;
		
		if (bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)))
		{
			if (bb_director.g_activeScene!=null)
			{
				
				c_ICoinCounterCallback l_iCoinCounter=bb_std_lang.as(c_ICoinCounterCallback.class,bb_director.g_activeScene);
				
				if (l_iCoinCounter!=null)
				{
					l_iCoinCounter.p_topUpCoinBalance();
				}
			}
			
			// The tap is consumed even when no scene handles the top-up.
			l_consumed=true;
		}
		
		return l_consumed;
	}
}
