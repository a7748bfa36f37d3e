/*
 * Draws one word as a row of letter tiles and tracks which tiles hold letters. The word counts as
 * entered only when every tile is filled. Letters are added into the first empty tile and removed
 * from the rightmost tile that matches. Success runs a staggered tile animation, and an error
 * flashes the tile colours on a timer. Either way, m_animationCallback is told with a null action
 * when the animation finishes.
 */
package com.valritor.solitaire.premium;

class c_WordBox extends c_Node2d implements c_IActionCallback{
	c_ArrayList16 m_tiles;
	c_WordData m_wordData;
	/**
	 * -1 until an animation starts; p_showSuccess2 sets 0 and p_flashOnError sets 2, which lets
	 * the owner tell the two apart.
	 */
	int m_state;
	c_IActionCallback m_animationCallback;
	boolean m_isErrorColor;
	c_TimerAction m_flashTimer;
	/**
	 * Counts timer ticks of the current error flash; the flash stops at 10.
	 */
	int m_flashCount;
	c_Node2d m_tileContainer;
	public c_WordBox(){
		this.m_tiles = new c_ArrayList16().m_ArrayList_new();
		this.m_wordData = null;
		this.m_state = -1;
		this.m_animationCallback = null;
		this.m_isErrorColor = false;
		this.m_flashTimer = null;
		this.m_flashCount = 0;
		this.m_tileContainer = null;
	}
	public final c_ArrayList16 p_getFilledTiles(){
		c_ArrayList16 _filledTiles=new c_ArrayList16().m_ArrayList_new();
		int i=0;
		while(i<this.m_tiles.p_Size()){
			c_LetterTile _tile=this.m_tiles.p_Get2(i);
			if(_tile.p_letter2().length()>0){
				_filledTiles.p_Add11(_tile);
			}
			i=i+1;
		}
		return _filledTiles;
	}
	/**
	 * Only filled tiles are hit-tested, so a touch on an empty tile returns null.
	 */
	public final c_LetterTile p_getLetterTileAt(float p_pointX,float p_pointY){
		int i=0;
		while(i<this.m_tiles.p_Size()){
			c_LetterTile _tile=this.m_tiles.p_Get2(i);
			if(_tile.p_letter2().length()>0){
				if(_tile.p_containsPoint(p_pointX,p_pointY)){
					return _tile;
				}
			}
			i=i+1;
		}
		return null;
	}
	/**
	 * Returns "" as soon as any tile is empty, so a partly filled box never yields a partial word.
	 */
	public final String p_word(){
		String _word="";
		int i=0;
		while(i<this.m_tiles.p_Size()){
			String _letter=this.m_tiles.p_Get2(i).p_letter2();
			if(_letter.length()==0){
				return "";
			}
			_word=_word+_letter;
			i=i+1;
		}
		return _word;
	}
	public final boolean p_canAddLetter(){
		return p_word().length()==0;
	}
	/**
	 * Fills the leftmost empty tile; when every tile is filled, the letter is dropped.
	 */
	public final void p_addLetter(String p_letter){
		int i=0;
		while(i<this.m_tiles.p_Size()){
			c_LetterTile _tile=this.m_tiles.p_Get2(i);
			if(_tile.p_letter2().length()==0){
				_tile.p_letter(p_letter);
				return;
			}
			i=i+1;
		}
	}
	public final c_LetterTile p_getTileWithLetter(String p_letter){
		// Scans from the last tile back, so with duplicate letters the rightmost matching tile is
		// the one removed.
		int i=this.m_tiles.p_Size()-1;
		while(i>=0){
			c_LetterTile _tile=this.m_tiles.p_Get2(i);
			if(_tile.p_letter2().compareTo(p_letter)==0){
				return _tile;
			}
			i=i-1;
		}
		return null;
	}
	public final boolean p_canRemoveLetter2(String p_letter){
		c_LetterTile _tile=p_getTileWithLetter(p_letter);
		if(_tile!=null){
			return true;
		}
		return false;
	}
	public final void p_removeLetter2(String p_letter){
		c_LetterTile _tile=p_getTileWithLetter(p_letter);
		_tile.p_letter("");
	}
	public final void p_showErrorColor(boolean p_isError){
		this.m_isErrorColor=p_isError;
		int i=0;
		while(i<this.m_tiles.p_Size()){
			c_LetterTile _tile=this.m_tiles.p_Get2(i);
			// Only tiles whose inner tile is visible are recoloured: error uses tile state 0 and
			// normal uses 2.
			if(_tile.m_tile.p_visible()){
				if(p_isError){
					_tile.m_tile.p_state2(0);
				}else{
					_tile.m_tile.p_state2(2);
				}
			}
			i=i+1;
		}
	}
	public final void p_showSuccess2(c_IActionCallback p_callback){
		// Cancels a flash that may still be running, so its timer cannot fire after the success
		// animation starts.
		p_removeAllActions();
		this.m_state=0;
		this.m_animationCallback=p_callback;
		p_showErrorColor(false);
		int i=0;
		while(i<this.m_tiles.p_Size()){
			c_LetterTile _tile=this.m_tiles.p_Get2(i);
			// Only the last tile reports back when its animation is done
			if(i<this.m_tiles.p_Size()-1){
				_tile.p_animateUp(i*50,null);
			}else{
				_tile.p_animateUp(i*50,this);
			}
			i=i+1;
		}
		bb_director.g_soundManager.p_playSound(4,-1,1.0f);
	}
	public final void p_flashOnError(c_IActionCallback p_callback){
		p_removeAllActions();
		this.m_state=2;
		this.m_animationCallback=p_callback;
		p_showErrorColor(true);
		// A repeating timer reports to this box. The colours toggle on each tick until the tenth
		// tick, as handled in p_onActionComplete.
		this.m_flashTimer=new c_TimerAction().m_TimerAction_new(200,0,this,true);
		this.m_flashCount=0;
		p_addAction(this.m_flashTimer);
	}
	public final c_WordBox m_WordBox_new(float p_boxWidth,float p_boxHeight){
		super.m_Node2d_new();
		p_setSize(p_boxWidth,p_boxHeight,true,true);
		return this;
	}
	public final c_WordBox m_WordBox_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_initWith3(c_WordData p_wordData){
		this.m_wordData=p_wordData;
		this.m_tiles.p_Clear();
		p_removeChild(this.m_tileContainer);
		this.m_tileContainer=new c_Node2d().m_Node2d_new();
		// The container starts zero wide and grows by one tile width for each letter, so the row
		// ends up centred on the box.
		this.m_tileContainer.p_setSize(0.0f,p_height(),true,true);
		this.m_tileContainer.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(this.m_tileContainer);
		int i=0;
		while(i<p_wordData.m_word.length()){
			c_LetterTile _letterTile=new c_LetterTile().m_LetterTile_new(p_height());
			_letterTile.p_initWith4(p_wordData,i);
			this.m_tiles.p_Add11(_letterTile);
			// Each tile is placed right after the previous tile's right edge, so the tiles touch
			// with no gaps.
			_letterTile.p_setPosition(this.m_tileContainer.p_width()+_letterTile.p_width()*0.5f,this.m_tileContainer.p_height()*0.5f);
			this.m_tileContainer.p_addChild(_letterTile);
			this.m_tileContainer.p_setSize(_letterTile.p_right(),this.m_tileContainer.p_height(),false,false);
			i=i+1;
		}
		// Shrinks a row that is too wide to fit the box. For example, 5 tiles of width 100 in a
		// 400-wide box give a scale of 0.8.
		if(this.m_tileContainer.p_width()>p_width()){
			this.m_tileContainer.p_resizeBy2(p_width()/this.m_tileContainer.p_width(),true,true);
		}
	}
	public final void p_copyLettersFrom(c_WordBox p_other){
		// Letters are copied tile by tile only when both boxes have the same tile count; otherwise
		// nothing changes.
		if(this.m_tiles.p_Size()!=p_other.m_tiles.p_Size()){
			return;
		}
		int i=0;
		while(i<this.m_tiles.p_Size()){
			this.m_tiles.p_Get2(i).p_letter(p_other.m_tiles.p_Get2(i).p_letter2());
			i=i+1;
		}
	}
	@Override
	public final void p_onActionComplete(c_Action p_action,c_Node2d p_from){
		// Events from the box itself are flash-timer ticks. With 10 ticks the colour toggles nine
		// times, and then it is reset to normal before the callback runs.
		if(p_from==this){
			this.m_flashCount=this.m_flashCount+1;
			if(this.m_flashCount>=10){
				p_removeAction(p_action);
				p_showErrorColor(false);
				this.m_animationCallback.p_onActionComplete(null,this);
			}else{
				p_showErrorColor(!this.m_isErrorColor);
			}
		}else{
			// Any other source is the last tile's success animation, which is passed on to the
			// owner.
			if(this.m_animationCallback!=null){
				this.m_animationCallback.p_onActionComplete(null,this);
			}
		}
	}
}
