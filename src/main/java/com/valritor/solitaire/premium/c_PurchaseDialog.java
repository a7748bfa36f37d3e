/*
 * Shows a purchase popup whose last button can be a free choice locked behind a countdown. Showing
 * the dialog first resizes it for whether that button appears, then starts or stops the countdown,
 * then shows the popup. The deadline is kept in m_countToMs, and a timer action refreshes the
 * button's label until the deadline passes.
 */
package com.valritor.solitaire.premium;

class c_PurchaseDialog extends c_Popup{
	c_MenuButtonWithCoins[] m_buttons;
	boolean m_withFreeOption;
	int m_currencyId;
	int m_countToMs;
	c_TimerAction m_timer;
	public c_PurchaseDialog() {
		super();
		m_buttons=new c_MenuButtonWithCoins[0];
		m_withFreeOption=false;
		m_currencyId=0;
		m_countToMs=0;
		m_timer=null;
	}
	/**
	 * The free option is offered only for currency id 1.
	 */
	public final boolean p_canHaveFreeOption(){
		return m_currencyId==1;
	}
	/**
	 * The background is moved back to its anchor point so it stays aligned after the dialog's size
	 * changes.
	 */
	public final void p_adjustDialogHeightBy(float t_heightDiff){
		p_setSize(p_width(),p_height()+t_heightDiff,false,false);
		this.m_standardHeight+=t_heightDiff;
		this.m_bg.p_setSize(m_bg.p_width(),m_bg.p_height()+t_heightDiff,false,false);
		this.m_bg.p_setPosition(p_width()*m_bg.p_anchorX(),p_height()*m_bg.p_anchorY());
	}
	public final void p_showFreeOption(boolean t_show){
		// The visibility check makes repeated calls with the same value a no-op, so the height is
		// never added twice.
		if(this.m_withFreeOption && this.m_buttons[bb_std_lang.length(this.m_buttons)-1].p_visible()!=t_show){
			this.m_buttons[bb_std_lang.length(this.m_buttons)-1].p_visible2(t_show);
			// The height changes by one button height plus 10%. For example, with 40-high buttons
			// the dialog grows or shrinks by 44.
			float t_diff=m_buttons[0].p_height()*1.1f;
			if(!t_show){
				t_diff=-t_diff;
			}
			p_adjustDialogHeightBy(t_diff);
		}
	}
	public final void p_turnTimer(boolean t_on){
		if(t_on){
			if(m_timer!=null){
				m_timer.p_init2(250,0,this,true);
			}else{
				m_timer=(new c_TimerAction().m_TimerAction_new(250,0,this,true));
			}
			if(!this.p_hasAction(m_timer)){
				this.p_addAction(m_timer);
			}
		}else{
			this.p_removeAction(m_timer);
		}
	}
	public final void p_activateFreeOption(boolean t_on){
		if(t_on){
			c_Date t_target=null;
			if(m_currencyId==0){
				t_target=c_BonusManager.m_getBonusAlarm(3);
			}else{
				if(m_currencyId==1){
					t_target=c_BonusManager.m_getBonusAlarm(2);
				}
			}
			// -1 means there is nothing to wait for: no alarm, or an alarm already reached.
			m_countToMs=-1;
			if(t_target!=null){
				int t_diff=c_Date.m_diffInSeconds((new c_Date().m_Date_new2(bb_app.g_GetDate2())),t_target);
				if(t_diff>0){
					// This turns the alarm's remaining seconds into a deadline on the Millisecs
					// clock. For example, 90 seconds left at 10000 ms gives 100000.
					m_countToMs=bb_app.g_Millisecs()+t_diff*1000;
				}
			}
			if(m_countToMs!=-1){
				m_buttons[bb_std_lang.length(m_buttons)-1].p_setEnabled(false);
				p_turnTimer(true);
			}else{
				m_buttons[bb_std_lang.length(m_buttons)-1].p_setEnabled(true);
				p_turnTimer(false);
			}
		}else{
			p_turnTimer(false);
		}
	}
	/**
	 * The free button's visibility is set before the countdown starts, so the timer only runs for
	 * the button that will be shown.
	 */
	public final void p_show(boolean t_show){
		if(t_show && m_withFreeOption){
			p_showFreeOption(p_canHaveFreeOption());
		}
		if(m_withFreeOption){
			p_activateFreeOption(t_show);
		}
		super.p_show(t_show);
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_visible() && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					// The dialog is hidden before the callback runs, which stops the countdown
					// timer. The callback receives the button's m_index, not its position in the
					// array.
					m_callback.p_onButtonPressed(this,m_buttons[t_i].m_index);
					return true;
				}
			}
			return false;
		}else{
			return false;
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		if(t_action==m_timer){
			c_MenuButtonWithCoins t_btn=m_buttons[bb_std_lang.length(m_buttons)-1];
			int t_remainingMs=m_countToMs-bb_app.g_Millisecs();
			if(t_remainingMs<=0){
				p_turnTimer(false);
				t_btn.m_smallLabel.p_setText2(c_UIText.m_free[bb_director.g_uiLanguageId],"");
				t_btn.p_setEnabled(true);
			}else{
				// The remaining time is shown as minutes and seconds. For example, 125400 ms
				// becomes 125 s, formatted as 2 and 5.
				int t_timeInterval=t_remainingMs/1000;
				t_btn.m_smallLabel.p_setText2(bb_utilities.g_formatString(c_UIText.m_availableIn[bb_director.g_uiLanguageId],new String[]{bb_utilities.g_formatTime(t_timeInterval/60,t_timeInterval%60)}),"");
			}
		}else{
			super.p_onActionComplete(t_action,t_target);
		}
	}
}
