/*
 * Shows one framed photo per puzzle of a combo as a horizontal strip, with only the puzzles passed
 * in as visible shown and one visible photo in focus at the centre. A drag moves the strip within
 * computed limits. On release the strip snaps to the photo nearest the centre, or steps to the
 * next photo on a short one-way swipe. A tap toggles the state of the focused photo or focuses the
 * photo that was tapped. A refresh asked for while a photo is zoomed or the strip is moving is
 * stored, and the refresh timer retries it from p_onActionComplete. When no puzzle has solvable
 * words, a placeholder outline takes the place of the photos.
 */
package com.valritor.solitaire.premium;

class c_PhotoArea extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_IPuzzleScene m_puzzleScene=null;
	c_TimerAction m_refreshTimer=null;
	/**
	 * The order matches the combo's puzzles, and neighbour lookups depend on these indices.
	 */
	c_ArrayList13 m_photos=(new c_ArrayList13()).m_ArrayList_new();
	c_FramedPhoto m_photoInFocus=null;
	/**
	 * Set while a photo reports a non-zero state. While it is set, input goes only to that photo
	 * and refreshes are put off.
	 */
	c_FramedPhoto m_zoomedPhoto=null;
	/**
	 * Set when a drag passes the threshold or an animated centring starts. It is cleared only when
	 * an offset-change action completes.
	 */
	boolean m_isMoving=false;
	boolean m_wasScrolled=false;
	boolean m_wasTouched=false;
	/**
	 * Only the latest deferred list is kept. A newer call replaces the older one.
	 */
	c_ArrayList9 m_pendingVisiblePuzzles=null;
	c_ComboData m_comboData=null;
	boolean m_isLocked=false;
	c_PhotoPlaceholder m_placeholder=null;
	float m_maxOffset=.0f;
	float m_minOffset=.0f;
	float m_downX=.0f;
	float m_downY=.0f;
	/**
	 * Stays true only while each drag sample reaches at least as far from the touch-down point as
	 * the one before. Moving back toward the start clears it.
	 */
	boolean m_wasOneWayGesture=false;
	float m_touchOffset=.0f;
	public c_PhotoArea(){
	}
	public final c_PhotoArea m_PhotoArea_new(float t_width,float t_height,c_IPuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		m_puzzleScene=t_puzzleScene;
		p_setSize(t_width,t_height,true,true);
		m_refreshTimer=(new c_TimerAction().m_TimerAction_new(100,0,this,true));
		return this;
	}
	public final c_PhotoArea m_PhotoArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * The scene is told every time, even when the focus is unchanged, and p_refreshView relies on
	 * that to re-notify the scene.
	 */
	public final void p_setMainPhoto(c_FramedPhoto t_photo){
		m_photoInFocus=t_photo;
		if(t_photo!=null){
			m_puzzleScene.p_onMainPhotoChanged(m_photoInFocus.m_puzzleData);
		}else{
			m_puzzleScene.p_onMainPhotoChanged(null);
		}
		return;
	}
	public final void p_clear(){
		c_IEnumerator6 t_=m_photos.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_FramedPhoto t_f=t_.p_NextObject();
			p_removeChild(t_f);
		}
		m_photos.p_Clear();
		p_setMainPhoto(null);
		m_zoomedPhoto=null;
		p_removeAction(m_refreshTimer);
		m_isMoving=false;
		m_wasScrolled=false;
		m_wasTouched=false;
		m_pendingVisiblePuzzles=null;
		return;
	}
	/**
	 * Each photo is 90% of the area's width and starts hidden, so nothing shows until
	 * p_refreshView marks the visible puzzles.
	 */
	public final void p_initWith(c_ComboData t_comboData){
		p_clear();
		m_comboData=t_comboData;
		c_IEnumerator5 t_2=t_comboData.m_puzzles.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_PuzzleData t_puzzle=t_2.p_NextObject();
			c_FramedPhoto t_photo=(new c_FramedPhoto()).m_FramedPhoto_new(p_width()*0.90f,p_height(),m_puzzleScene,this);
			t_photo.p_initContent(t_puzzle);
			t_photo.p_visible2(false);
			m_photos.p_Add8(t_photo);
			p_addChild(t_photo);
		}
		return;
	}
	public final boolean p_canRefresh(){
		if(m_zoomedPhoto!=null){
			return false;
		}
		if(m_isMoving){
			return false;
		}
		return true;
	}
	/**
	 * Needs a focused photo. Each visible neighbour adds half of each width minus a gap of 10% of
	 * the height, the same spacing p_placePhotos uses. With a focus width of 200, one left
	 * neighbour of width 200 and a height of 300, the result is maxOffset = 40 + 100 + 100 - 30 =
	 * 210.
	 */
	public final void p_updateScrollLimits(){
		int t_focusIndex=m_photos.p_IndexOf2(m_photoInFocus);
		m_maxOffset=m_photoInFocus.m_stdWidth*0.20f;
		c_FramedPhoto t_l=m_photoInFocus;
		int t_i=t_focusIndex-1;
		while(t_i>=0){
			c_FramedPhoto t_p=m_photos.p_Get2(t_i);
			if(t_p.p_visible()){
				m_maxOffset+=t_l.m_stdWidth*0.50f+t_p.m_stdWidth*0.50f-p_height()*0.10f;
				t_l=t_p;
			}
			t_i-=1;
		}
		m_minOffset=-m_photoInFocus.m_stdWidth*0.20f;
		c_FramedPhoto t_r=m_photoInFocus;
		t_i=t_focusIndex+1;
		while(t_i<m_photos.p_Size()){
			c_FramedPhoto t_p2=m_photos.p_Get2(t_i);
			if(t_p2.p_visible()){
				m_minOffset-=t_r.m_stdWidth*0.50f+t_p2.m_stdWidth*0.50f-p_height()*0.10f;
				t_r=t_p2;
			}
			t_i+=1;
		}
		return;
	}
	public final float p_calculatePhotoScale(c_FramedPhoto t_p){
		// Scale is 1 at the centre and shrinks linearly to 0.75 at one stdWidth away. With an area
		// width of 1000, centerX 600 and stdWidth 200, the distance ratio is 0.5, giving a scale
		// of 0.875.
		return 1.0f-bb_math.g_Clamp2(bb_math.g_Abs2(p_width()*0.50f-t_p.p_centerX())/t_p.m_stdWidth,0.0f,1.0f)*0.25f;
	}
	/**
	 * The focus sits at the centre plus the offset, and visible neighbours chain outward from it,
	 * overlapping by the gap and skipping hidden photos. Each scale is set after its position
	 * because the scale reads centerX.
	 */
	public final void p_placePhotos(float t_offset){
		if(m_photoInFocus==null){
			return;
		}
		m_photoInFocus.p_setPosition(p_width()*0.50f+t_offset,p_height()*0.50f);
		m_photoInFocus.p_setScale2(p_calculatePhotoScale(m_photoInFocus));
		int t_focusIndex=m_photos.p_IndexOf2(m_photoInFocus);
		float t_gap=p_height()*0.10f;
		float t_l=m_photoInFocus.p_x()-m_photoInFocus.m_stdWidth*0.50f+t_gap;
		int t_i=t_focusIndex-1;
		while(t_i>=0){
			c_FramedPhoto t_p=m_photos.p_Get2(t_i);
			if(t_p.p_visible()){
				t_p.p_setPosition(t_l-t_p.m_stdWidth*0.50f,p_height()*0.50f);
				t_p.p_setScale2(p_calculatePhotoScale(t_p));
				t_l=t_p.p_x()-t_p.m_stdWidth*0.50f+t_gap;
			}
			t_i-=1;
		}
		float t_r=m_photoInFocus.p_x()+m_photoInFocus.m_stdWidth*0.50f-t_gap;
		int t_i2=t_focusIndex+1;
		while(t_i2<m_photos.p_Size()){
			c_FramedPhoto t_p2=m_photos.p_Get2(t_i2);
			if(t_p2.p_visible()){
				t_p2.p_setPosition(t_r+t_p2.m_stdWidth*0.50f,p_height()*0.50f);
				t_p2.p_setScale2(p_calculatePhotoScale(t_p2));
				t_r=t_p2.p_x()+t_p2.m_stdWidth*0.50f-t_gap;
			}
			t_i2+=1;
		}
		return;
	}
	public final void p_refreshView(c_ArrayList9 t_visiblePuzzles){
		// An empty list is dropped outright and is not even stored as pending.
		if(t_visiblePuzzles.p_Size()==0){
			return;
		}
		if(p_canRefresh()){
			p_removeAction(m_refreshTimer);
			m_pendingVisiblePuzzles=null;
			boolean t_restatePlacement=false;
			if(m_photos.p_Size()==0){
				t_restatePlacement=true;
			}
			c_IEnumerator6 t_=m_photos.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_FramedPhoto t_photo=t_.p_NextObject();
				boolean t_visible=t_visiblePuzzles.p_Contains8(t_photo.m_puzzleData);
				if(t_visible!=t_photo.p_visible()){
					t_photo.p_visible2(t_visible);
					t_restatePlacement=true;
				}
			}
			// When no photo changed visibility, nothing moves and the scene is only re-notified.
			if(!t_restatePlacement){
				p_setMainPhoto(m_photoInFocus);
				return;
			}
			// With no focus, the first visible photo is taken. A focus that has been hidden moves
			// to its nearest visible neighbour.
			if(m_photoInFocus==null){
				c_IEnumerator6 t_2=m_photos.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_FramedPhoto t_photo2=t_2.p_NextObject();
					if(t_photo2.p_visible()){
						m_photoInFocus=t_photo2;
						break;
					}
				}
			}else{
				if(!m_photoInFocus.p_visible()){
					// Move focus to the nearest visible neighbour, left side first
					int t_focusIndex=m_photos.p_IndexOf2(m_photoInFocus);
					m_photoInFocus=null;
					int t_l=t_focusIndex-1;
					while(t_l>=0){
						c_FramedPhoto t_p=m_photos.p_Get2(t_l);
						if(t_p.p_visible()){
							m_photoInFocus=t_p;
							break;
						}
						t_l-=1;
					}
					if(m_photoInFocus==null){
						int t_r=t_focusIndex+1;
						while(t_r<m_photos.p_Size()){
							c_FramedPhoto t_p2=m_photos.p_Get2(t_r);
							if(t_p2.p_visible()){
								m_photoInFocus=t_p2;
								break;
							}
							t_r+=1;
						}
					}
				}
			}
			p_setMainPhoto(m_photoInFocus);
			if(m_photoInFocus==null){
				return;
			}
			p_updateScrollLimits();
			p_placePhotos(0.0f);
		}else{
			// The timer is reset only when it is not already attached, so repeated deferred calls
			// do not push the retry further away.
			m_pendingVisiblePuzzles=t_visiblePuzzles;
			if(!p_hasAction(m_refreshTimer)){
				m_refreshTimer.p_reset();
				p_addAction(m_refreshTimer);
			}
		}
		return;
	}
	/**
	 * Returns true when at least one puzzle has solvable words. Otherwise it hides every photo and
	 * shows the placeholder.
	 */
	public final boolean p_updatePhotoVisibility(){
		c_ArrayList9 t_visiblePuzzles=m_comboData.p_getPuzzlesWithSolvableWords();
		if(t_visiblePuzzles.p_Size()>0){
			if(m_placeholder!=null){
				m_placeholder.p_visible2(false);
			}
			p_refreshView(t_visiblePuzzles);
			return true;
		}
		c_IEnumerator6 t_=m_photos.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_FramedPhoto t_f=t_.p_NextObject();
			t_f.p_visible2(false);
		}
		if(m_placeholder==null){
			// Made once, as a box 1.25 times the height wide, centred in the area.
			m_placeholder=(new c_PhotoPlaceholder().m_PhotoPlaceholder_new(p_height()*1.25f,p_height()));
			m_placeholder.p_setPosition(p_width()*0.50f,p_height()*0.50f);
			p_addChild(m_placeholder);
		}
		m_placeholder.p_visible2(true);
		return false;
	}
	public final int p_getVisiblePhotoCount(){
		int t_sum=0;
		c_IEnumerator6 t_=m_photos.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_FramedPhoto t_p=t_.p_NextObject();
			if(t_p.p_visible()){
				t_sum+=1;
			}
		}
		return t_sum;
	}
	public final void p_onZoomStateChange(c_FramedPhoto t_pic){
		if(t_pic.p_state()!=0){
			m_zoomedPhoto=t_pic;
		}else{
			m_zoomedPhoto=null;
		}
		return;
	}
	/**
	 * A hidden photo is ignored. The animated offset starts at the photo's current distance from
	 * the centre, which p_placePhotos maps to where the photo already is, and runs to 0, which
	 * centres it.
	 */
	public final void p_replaceFocusedWith(c_FramedPhoto t_newFocused){
		if(!t_newFocused.p_visible()){
			return;
		}
		p_setMainPhoto(t_newFocused);
		p_updateScrollLimits();
		float t_offsetToCenter=m_photoInFocus.p_x()-p_width()*0.50f;
		p_addAction((new c_OffsetChangeAction().m_OffsetChangeAction_new(t_offsetToCenter,0.0f,250,this,2)));
		m_isMoving=true;
		return;
	}
	/**
	 * Picks the visible photo whose x is closest to the centre, and on a tie the earlier index
	 * stays. The guard below covers the case where no photo is visible.
	 */
	public final void p_finalizeScroll(){
		boolean t_navFound=false;
		int t_associatedIndex=-1;
		float t_assocDist=.0f;
		int t_i=0;
		while(t_i<m_photos.p_Size()){
			c_FramedPhoto t_p=m_photos.p_Get2(t_i);
			if(t_p.p_visible()){
				float t_dist=bb_math.g_Abs2(p_width()*0.50f-t_p.p_x());
				if(t_associatedIndex<0 || t_dist<t_assocDist){
					t_associatedIndex=t_i;
					t_assocDist=t_dist;
				}
			}
			t_i=t_i+1;
		}
		if(t_associatedIndex<0 || t_associatedIndex>=m_photos.p_Size()){
			return;
		}
		// A short one-way swipe still advances to the next visible photo in the swipe direction
		if(m_photoInFocus!=null && m_wasOneWayGesture && m_photoInFocus.m_stdWidth*0.50f>=bb_math.g_Abs2(m_touchOffset)){
			t_navFound=false;
			int t_sign=-bb_utilities.g_sign(m_touchOffset);
			int t_newIdx=t_associatedIndex;
			do{
				t_newIdx+=t_sign;
				if(t_newIdx<0 || t_newIdx>=m_photos.p_Size()){
					t_newIdx=t_associatedIndex;
					t_navFound=true;
				}else{
					c_FramedPhoto t_p2=m_photos.p_Get2(t_newIdx);
					if(t_p2.p_visible()){
						t_navFound=true;
						t_associatedIndex=t_newIdx;
					}
				}
			}while(!t_navFound);
		}
		p_replaceFocusedWith(m_photos.p_Get2(t_associatedIndex));
		return;
	}
	/**
	 * Returns true when the touch is consumed. Nothing is handled while the area is locked or the
	 * placeholder is showing.
	 */
	public final boolean p_receiveInput(){
		if(!p_visible()){
			return false;
		}
		if(m_zoomedPhoto!=null){
			return m_zoomedPhoto.p_receiveInput();
		}
		if(!m_isLocked && (m_placeholder==null || !m_placeholder.p_visible())){
			if(bb_input.g_TouchHit(0)!=0){
				// A new touch starts only inside the area and only when no animation or drag is
				// running.
				if(!m_isMoving){
					if(p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						m_downX=bb_input.g_TouchX(0);
						m_downY=bb_input.g_TouchY(0);
						m_wasTouched=true;
						return true;
					}
				}
			}else{
				if(bb_input.g_TouchDown(0)!=0){
					if(m_wasTouched){
						float t_offset=bb_input.g_TouchX(0)-m_downX;
						if(m_wasScrolled){
							if(m_wasOneWayGesture){
								m_wasOneWayGesture=bb_math.g_Abs2(t_offset)>=bb_math.g_Abs2(m_touchOffset);
							}
						}else{
							// The strip starts moving only after the horizontal drag reaches the
							// director's scroll threshold, so small jitters still count as taps.
							if(bb_math.g_Abs2(t_offset)>=bb_director.g_scrollThreshold){
								m_wasScrolled=true;
								m_wasOneWayGesture=true;
								m_isMoving=true;
							}
						}
						m_touchOffset=t_offset;
						if(m_isMoving){
							p_placePhotos(bb_math.g_Clamp2(t_offset,m_minOffset,m_maxOffset));
						}
						return true;
					}
				}else{
					// On release, a scroll is finalized. A tap toggles the focused photo if it was
					// hit, or otherwise focuses the first visible photo under the touch-down
					// point.
					if(m_wasTouched){
						if(m_wasScrolled){
							p_finalizeScroll();
						}else{
							if(m_photoInFocus!=null && m_photoInFocus.p_visible() && m_photoInFocus.p_containsPoint(m_downX,m_downY)){
								m_photoInFocus.p_changeState();
							}else{
								int t_i=0;
								while(t_i<m_photos.p_Size()){
									c_FramedPhoto t_p=m_photos.p_Get2(t_i);
									if(t_p.p_visible() && t_p.p_containsPoint(m_downX,m_downY)){
										p_replaceFocusedWith(t_p);
										break;
									}
									t_i=t_i+1;
								}
							}
						}
						m_wasTouched=false;
						m_wasScrolled=false;
						return true;
					}
				}
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_event){
		// The timer retries the stored refresh, which may defer again. The timer is removed once
		// nothing is pending.
		if(t_action==m_refreshTimer){
			if(m_pendingVisiblePuzzles!=null){
				p_refreshView(m_pendingVisiblePuzzles);
			}else{
				p_removeAction(m_refreshTimer);
			}
		}else{
			if(bb_std_lang.as(c_OffsetChangeAction.class,t_action)!=null){
				m_isMoving=false;
			}
		}
	}
}
