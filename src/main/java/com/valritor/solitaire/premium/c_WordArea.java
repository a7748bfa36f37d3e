/*
 * Runs the word-entry strip of a puzzle scene. It keeps one WordBox for each distinct solvable
 * word of the focused puzzle, and only the active box is visible. Two nav buttons step between the
 * boxes, and an action button either asks for a shuffle or opens the help dialog. Letters come in
 * from the scene through p_canAddLetter/p_addLetter, and each cleared tile hands its letter back
 * through the scene's p_removeLetter. A full box submits its word. p_showSuccess/p_showError start
 * a box animation, and that box's completion callback restores the action button. p_resetWordList
 * reads m_focusedPuzzle, so p_onFocusedPuzzleChanged must have set it first.
 */
package com.valritor.solitaire.premium;

class c_WordArea extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	c_IPuzzleScene m_puzzleScene;
	c_Node2d m_boxPlace;
	c_NavButton[] m_navButtons;
	c_ButtonWithChin m_actionButton;
	c_Label m_msgLabel;
	c_Label m_errorLabel;
	c_ComboData m_comboData;
	/**
	 * Puzzle whose solvable words fill m_boxes; set only through p_onFocusedPuzzleChanged and
	 * cleared by p_initWith.
	 */
	c_PuzzleData m_focusedPuzzle;
	/**
	 * The one visible box that receives letters, or null when there is no word; all other boxes in
	 * m_boxes are hidden.
	 */
	c_WordBox m_activeBox;
	c_ArrayList17 m_boxes;
	/**
	 * In shuffle mode the boxes and nav buttons are hidden, the message label is shown, and letter
	 * input is refused.
	 */
	boolean m_isShuffleMode;
	/**
	 * When true, p_receiveInput ignores all touches; nothing in this class sets it.
	 */
	boolean m_isLocked;
	public c_WordArea(){
		m_puzzleScene = null;
		m_boxPlace = null;
		m_navButtons = new c_NavButton[2];
		this.m_actionButton = null;
		this.m_msgLabel = null;
		this.m_errorLabel = null;
		this.m_comboData = null;
		this.m_focusedPuzzle = null;
		this.m_activeBox = null;
		this.m_boxes = new c_ArrayList17().m_ArrayList_new();
		this.m_isShuffleMode = false;
		this.m_isLocked = false;
	}
	public final c_WordArea m_WordArea_new(float p_areaWidth,float p_areaHeight,c_IPuzzleScene p_puzzleScene){
		super.m_Node2d_new();
		this.m_puzzleScene = p_puzzleScene;
		p_setSize(p_areaWidth,p_areaHeight,true,true);
		float _spacing=c_UIGraphics.m_SAFE_HEIGHT()*0.055f;
		// The box width is capped at four times the area height and leaves three spacings for the
		// nav buttons. For example, p_areaWidth=1000, p_areaHeight=100 and spacing 50 give
		// min(400, 850) = 400.
		float _w=bb_math.g_Min2(p_areaHeight*4.0f,p_areaWidth-_spacing*3.0f);
		float _buttonHeight=p_areaHeight*0.48f;
		float _actionButtonWidth=_buttonHeight*4.0f;
		this.m_boxPlace=new c_Node2d().m_Node2d_new();
		this.m_boxPlace.p_setSize(_w,p_areaHeight*0.45f,true,true);
		this.m_boxPlace.p_setPosition(p_areaWidth*0.5f,this.m_boxPlace.p_height()*0.5f);
		p_addChild(this.m_boxPlace);
		// Builds the two nav buttons with direction i*2-1, so index 0 steps back (-1) and index 1
		// steps forward (+1). With the example sizes, they sit at x = 500 ∓ (200 + 50), just
		// outside the box area.
		for(int i=0;i<=1;i=i+1){
			c_NavButton _navButton=new c_NavButton().m_NavButton_new(_spacing,i*2-1);
			_navButton.p_setPosition(p_areaWidth*0.5f+_navButton.m_direction*(this.m_boxPlace.p_width()*0.5f+_spacing),p_areaHeight*0.5f);
			this.m_navButtons[i]=_navButton;
			p_addChild(_navButton);
			_navButton.p_enabled2(false);
		}
		this.m_actionButton=new c_ButtonWithChin().m_ButtonWithChin_new(c_ImageManager.m_COLOR_HINT_BTN_FACE,c_ImageManager.m_COLOR_HINT_BTN_CHIN,bb_std_lang.emptyIntArray);
		this.m_actionButton.p_setSize(_actionButtonWidth,_buttonHeight,true,true);
		this.m_actionButton.p_setPosition(p_areaWidth*0.5f,p_areaHeight-this.m_actionButton.p_height()*0.5f);
		p_addChild(this.m_actionButton);
		String _text=c_TextManager.m_noMoreWords[bb_director.g_uiLanguageId];
		// The font scale makes the text height 0.4 of the area height, wrapped to 0.8 of the area
		// width.
		this.m_msgLabel=new c_Label().m_Label_new(_text,bb_uigraphics.g_boldFont,p_areaHeight*0.4f/bb_uigraphics.g_boldFont.p_GetFontHeight(),2,false,false,p_areaWidth*0.8f,0.0f,"");
		this.m_msgLabel.p_setPosition(p_areaWidth*0.5f,this.m_boxPlace.p_centerY());
		this.m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_WORD_AREA_MSG);
		p_addChild(this.m_msgLabel);
		this.m_msgLabel.p_visible2(false);
		// Shrink the message until it no longer overlaps the action button
		while(this.m_msgLabel.p_bottom()>this.m_actionButton.p_top()){
			this.m_msgLabel.p_setFontScale2(this.m_msgLabel.p_getFontScaleY()*0.95f);
			this.m_msgLabel.p_setText2(_text,"");
		}
		this.m_errorLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_errorLabel.p_setColor2(c_ImageManager.m_COLOR_WORD_AREA_ERROR_MSG);
		// Scales the label so its height is 0.85 of the button height. It overlays the action
		// button and replaces it while a box animation runs.
		this.m_errorLabel.p_resizeBy2(_buttonHeight*0.85f/this.m_errorLabel.p_height(),true,true);
		this.m_errorLabel.p_setPosition(this.m_actionButton.p_x(), this.m_actionButton.p_y());
		this.m_errorLabel.p_visible2(false);
		p_addChild(this.m_errorLabel);
		return this;
	}
	public final c_WordArea m_WordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * With p_deleteTiles true, each placed letter is handed back to the puzzle scene before the
	 * tile is emptied; with false, the tiles are only emptied. The box itself stays active.
	 */
	public final void p_clearActiveBox(boolean p_deleteTiles){
		if(this.m_activeBox==null){
			return;
		}
		c_ArrayList16 _filledTiles=this.m_activeBox.p_getFilledTiles();
		int i=0;
		while(i<_filledTiles.p_Size()){
			c_LetterTile _tile=_filledTiles.p_Get2(i);
			if(p_deleteTiles){
				this.m_puzzleScene.p_removeLetter(_tile.p_letter2(),this);
			}
			_tile.p_letter("");
			i=i+1;
		}
	}
	/**
	 * Detaches the boxes from the view and empties the list; m_activeBox is left as it is, so
	 * callers reset or replace it.
	 */
	public final void p_removeWordBoxes(){
		c_IEnumerator9 _boxIterator=this.m_boxes.p_ObjectEnumerator();
		while(_boxIterator.p_HasNext()){
			c_WordBox _box=_boxIterator.p_NextObject();
			this.m_boxPlace.p_removeChild(_box);
		}
		this.m_boxes.p_Clear();
	}
	public final void p_updateButtons(){
		// -1 stands for no active box, and both nav buttons end up disabled. For example, with 3
		// boxes and the active box at index 2, back is enabled and forward is disabled.
		int _boxIndex=-1;
		if(this.m_activeBox!=null){
			_boxIndex=this.m_boxes.p_IndexOf3(this.m_activeBox);
		}
		this.m_navButtons[0].p_enabled2(_boxIndex>0);
		this.m_navButtons[1].p_enabled2(_boxIndex<this.m_boxes.p_Size()-1 && _boxIndex>=0);
		if(this.m_isShuffleMode){
			this.m_actionButton.p_enabled2(true);
		}else{
			this.m_actionButton.p_enabled2(this.m_activeBox!=null);
		}
	}
	public final void p_setShuffleOnly(boolean p_shuffleOnly){
		this.m_isShuffleMode=p_shuffleOnly;
		if(this.m_isShuffleMode){
			this.m_actionButton.p_setText(c_TextManager.m_shuffle[bb_director.g_uiLanguageId]);
		}else{
			this.m_actionButton.p_setText(c_UIText.m_hint[bb_director.g_uiLanguageId].toUpperCase());
		}
		p_updateButtons();
		this.m_boxPlace.p_visible2(!this.m_isShuffleMode);
		c_NavButton[] _buttons=this.m_navButtons;
		int _index=0;
		while(_index<bb_std_lang.length(_buttons)){
			c_NavButton _btn=_buttons[_index];
			_index=_index+1;
			_btn.p_visible2(!this.m_isShuffleMode);
		}
		this.m_msgLabel.p_visible2(this.m_isShuffleMode);
	}
	/**
	 * Returns any placed letters to the scene before dropping the active box and all boxes, then
	 * leaves the area in hint mode with every button disabled.
	 */
	public final void p_reset(){
		p_clearActiveBox(true);
		this.m_activeBox=null;
		p_removeWordBoxes();
		c_NavButton[] _buttons=this.m_navButtons;
		int _index=0;
		while(_index<bb_std_lang.length(_buttons)){
			c_NavButton _btn=_buttons[_index];
			_index=_index+1;
			_btn.p_enabled2(false);
		}
		p_setShuffleOnly(false);
		this.m_actionButton.p_enabled2(false);
	}
	public final void p_initWith(c_ComboData p_data){
		this.m_comboData=p_data;
		this.m_focusedPuzzle=null;
		p_reset();
	}
	public final c_WordData p_getCurrentWord(){
		if(this.m_isShuffleMode){
			return null;
		}
		if(this.m_activeBox==null){
			return null;
		}
		return this.m_activeBox.m_wordData;
	}
	/**
	 * Lists only the nav buttons that are currently enabled, in back-then-forward order.
	 */
	public final c_ArrayList18 p_getEnabledNavButtons(){
		c_ArrayList18 _enabledNavButtons=new c_ArrayList18().m_ArrayList_new();
		int i=0;
		while(i<bb_std_lang.length(this.m_navButtons)){
			if(this.m_navButtons[i].p_enabled()){
				_enabledNavButtons.p_Add13(this.m_navButtons[i]);
			}
			i=i+1;
		}
		return _enabledNavButtons;
	}
	/**
	 * Placed letters go back to the scene before switching boxes. The index is clamped, so
	 * stepping past either end keeps the same box. For example, dir -1 at index 0 stays at index
	 * 0.
	 */
	public final void p_shiftActiveBox(int p_dir){
		if(this.m_activeBox==null){
			return;
		}
		if(this.m_boxes.p_Size()==0){
			return;
		}
		p_clearActiveBox(true);
		int _newIndex=bb_math.g_Clamp(this.m_boxes.p_IndexOf3(this.m_activeBox)+p_dir,0,this.m_boxes.p_Size()-1);
		this.m_activeBox.p_visible2(false);
		this.m_activeBox=this.m_boxes.p_Get2(_newIndex);
		this.m_activeBox.p_visible2(true);
	}
	@Override
	public final boolean p_receiveInput(){
		if(this.m_isLocked){
			return false;
		}
		if(!p_visible()){
			return false;
		}
		// Only a touch that began this frame counts. The checks run in a fixed order: nav buttons,
		// then the action button, then a tile of the active box.
		if(bb_input.g_TouchHit(0)==0){
			return false;
		}
		c_NavButton[] _buttons=this.m_navButtons;
		int _index=0;
		while(_index<bb_std_lang.length(_buttons)){
			c_NavButton _btn=_buttons[_index];
			_index=_index+1;
			if(_btn.p_enabled() && _btn.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				p_shiftActiveBox(_btn.m_direction);
				p_updateButtons();
				return true;
			}
		}
		if(this.m_actionButton.p_receiveInput()){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			if(this.m_isShuffleMode){
				this.m_puzzleScene.p_onShuffleRequested();
			}else{
				this.m_puzzleScene.p_showHelpDialog();
			}
			return true;
		}
		if(this.m_activeBox!=null && this.m_activeBox.p_visible()){
			// Tapping a filled tile returns its letter to the scene, but only if the scene agrees.
			// The tile is emptied after the scene takes the letter.
			c_LetterTile _tile=this.m_activeBox.p_getLetterTileAt(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
			if(_tile!=null && _tile.p_letter2().length()>0){
				if(this.m_puzzleScene.p_canRemoveLetter(_tile.p_letter2(),this)){
					this.m_puzzleScene.p_removeLetter(_tile.p_letter2(),this);
					_tile.p_letter("");
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * True only while the active box still has an empty tile, because p_word stays empty until
	 * every tile is filled.
	 */
	public final boolean p_canAddLetter(){
		if(this.m_activeBox==null || this.m_isShuffleMode){
			return false;
		}
		return this.m_activeBox.p_canAddLetter();
	}
	public final void p_addLetter(String p_letter){
		if(this.m_activeBox==null || this.m_isShuffleMode){
			return;
		}
		this.m_activeBox.p_addLetter(p_letter);
		// p_word is non-empty only once every tile is filled, so the scene gets exactly one
		// submission when the box becomes full.
		String _word=this.m_activeBox.p_word();
		if(_word.length()>0){
			this.m_puzzleScene.p_onWordSubmitted(_word);
		}
	}
	public final boolean p_canRemoveLetter2(String p_letter){
		if(this.m_activeBox==null || this.m_isShuffleMode){
			return false;
		}
		return this.m_activeBox.p_canRemoveLetter2(p_letter);
	}
	public final void p_removeLetter2(String p_letter){
		if(this.m_activeBox==null || this.m_isShuffleMode){
			return;
		}
		this.m_activeBox.p_removeLetter2(p_letter);
	}
	/**
	 * Returns false when there is no active box, in which case nothing is shown. Otherwise the
	 * message replaces the action button until p_onActionComplete restores it.
	 */
	public final boolean p_showSuccess(String p_message){
		if(this.m_activeBox!=null){
			this.m_errorLabel.p_visible2(true);
			this.m_errorLabel.p_setText2(p_message,"");
			this.m_actionButton.p_visible2(false);
			this.m_activeBox.p_showSuccess2(this);
			return true;
		}
		return false;
	}
	public final boolean p_showError(String p_message){
		if(this.m_activeBox!=null){
			this.m_errorLabel.p_visible2(true);
			this.m_errorLabel.p_setText2(p_message,"");
			this.m_actionButton.p_visible2(false);
			this.m_activeBox.p_flashOnError(this);
			return true;
		}
		return false;
	}
	public final void p_resetWordList(){
		// If the active box's word is no longer solvable, its letters are returned and a new
		// active box is picked from the new list.
		c_ArrayList8 _words=this.m_focusedPuzzle.p_getSolvableWords();
		if(this.m_activeBox!=null && !_words.p_Contains7(this.m_activeBox.m_wordData)){
			p_clearActiveBox(true);
			this.m_activeBox=null;
		}
		p_removeWordBoxes();
		// Drop words that look identical, keeping the one shown in the active box
		int i=0;
		// Pairwise pass; after each removal the index is stepped back so the shifted element is
		// not skipped. For example, [A, B, A'] with A' active and A looking like A' becomes [B,
		// A']. The inner loop then goes on comparing against A'.
		while(i<_words.p_Size()-1){
			c_WordData _wordData=_words.p_Get2(i);
			int j=i+1;
			while(j<_words.p_Size()){
				c_WordData _otherWord=_words.p_Get2(j);
				if(_wordData.p_looksLike(_otherWord)){
					if(this.m_activeBox!=null && this.m_activeBox.m_wordData==_otherWord){
						_words.p_RemoveAt(i);
						i=i-1;
						j=j-1;
						_wordData=_otherWord;
					}else{
						_words.p_RemoveAt(j);
						j=j-1;
					}
				}
				j=j+1;
			}
			i=i+1;
		}
		// Rebuilds one box per remaining word. The box for the old active word takes over its
		// letters and becomes active. With no active box, the first box becomes active, and every
		// other box is hidden.
		c_IEnumerator3 _wordIterator=_words.p_ObjectEnumerator();
		while(_wordIterator.p_HasNext()){
			c_WordData _wordData=_wordIterator.p_NextObject();
			c_WordBox _wordBox=new c_WordBox().m_WordBox_new(this.m_boxPlace.p_width(),this.m_boxPlace.p_height());
			_wordBox.p_initWith3(_wordData);
			if(this.m_activeBox==null){
				this.m_activeBox=_wordBox;
			}else if(this.m_activeBox.m_wordData==_wordData){
				_wordBox.p_copyLettersFrom(this.m_activeBox);
				this.m_activeBox=_wordBox;
			}else{
				_wordBox.p_visible2(false);
			}
			_wordBox.p_setPosition(this.m_boxPlace.p_width()*0.5f,this.m_boxPlace.p_height()*0.5f);
			this.m_boxPlace.p_addChild(_wordBox);
			this.m_boxes.p_Add12(_wordBox);
		}
		p_updateButtons();
	}
	public final void p_onFocusedPuzzleChanged(c_PuzzleData p_puzzleData){
		if(p_puzzleData!=null){
			this.m_focusedPuzzle=p_puzzleData;
			p_resetWordList();
		}
	}
	/**
	 * Returns the letters in the current box to the scene and rebuilds the boxes. A box whose word
	 * is still solvable then starts from empty tiles.
	 */
	public final void p_refreshAfterHint(){
		p_clearActiveBox(true);
		p_resetWordList();
	}
	@Override
	public final void p_onActionComplete(c_Action p_action,c_Node2d p_from){
		// Called by the active box with a null action when its success or error animation ends. It
		// restores the action button and unlocks the puzzle areas through the scene.
		if(p_action==null && p_from==this.m_activeBox){
			this.m_errorLabel.p_visible2(false);
			this.m_actionButton.p_visible2(true);
			this.m_puzzleScene.p_lockPuzzleAreas(false);
			// State 0 is set only by p_showSuccess2. Any other state ends an error flash, whose
			// letters are handed back to the scene.
			if(this.m_activeBox.m_state==0){
				this.m_puzzleScene.p_onWordSuccessAnimated();
			}else{
				p_clearActiveBox(true);
			}
		}
	}
}
