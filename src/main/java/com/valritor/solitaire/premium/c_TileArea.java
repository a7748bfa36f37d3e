/*
 * A play area of stacked tile layers built from a combo's boards, one layer per board. Layer 0 is
 * on top, and each lower layer is dimmed where the layer above still has visible tiles. The area
 * keeps two lists: the enabled tiles (visible and not dimmed) and the tiles the player has
 * selected. Touches on enabled tiles select or deselect them and report the letter to the puzzle
 * scene. After any board change, availability is recomputed before word solvability, because
 * solvability searches the enabled list.
 */
package com.valritor.solitaire.premium;

class c_TileArea extends c_Node2d implements c_IUserInputReceiver{
	c_IPuzzleScene m_puzzleScene=null;
	c_ComboData m_combo=null;
	c_ArrayList14 m_tileLayers=new c_ArrayList14().m_ArrayList_new();
	c_TileList m_selectedTiles=new c_TileList().m_TileList_new();
	c_TileList m_enabledTiles=new c_TileList().m_TileList_new();
	public final c_TileArea m_TileArea_new(float t_width,float t_height,c_IPuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		this.m_puzzleScene=t_puzzleScene;
		p_setSize(t_width,t_height,true,true);
		return this;
	}
	public final c_TileArea m_TileArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Rebuilt from scratch each time, in layer order from the top layer down.
	 */
	public final void p_updateEnabledTiles(){
		m_enabledTiles.p_Clear();
		for(int t_i=0;t_i<m_tileLayers.p_Size();t_i=t_i+1){
			m_tileLayers.p_Get2(t_i).m_tiles.p_addEnabledTilesTo(m_enabledTiles);
		}
	}
	public final void p_updateTileAvailability(){
		// Starts at 1 because layer 0 has no layer above it and is never dimmed here. Clearing
		// first lets tiles whose cover has been removed return to state 0.
		for(int t_i=1;t_i<m_tileLayers.p_Size();t_i=t_i+1){
			c_TileLayer t_layer=m_tileLayers.p_Get2(t_i);
			t_layer.p_clearTileAvailability();
			t_layer.p_setTileAvailabilityFrom(m_tileLayers.p_Get2(t_i-1));
		}
		// Must follow the dimming pass, since the enabled filter reads tile states.
		p_updateEnabledTiles();
	}
	boolean m_hasSolvableWords=false;
	public final void p_updateWordSolvability(){
		// Each word starts from a fresh copy of the enabled list, and matched tiles are removed
		// from it. This way one tile cannot count twice: "ABA" needs two enabled "A" tiles.
		c_TileList t_tempEnabledTiles=new c_TileList().m_TileList_new();
		// Solved puzzles and solved words are skipped, so their m_isSolvable flag is left
		// unchanged.
		m_hasSolvableWords=false;
		c_IEnumerator5 t_=m_combo.m_puzzles.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_PuzzleData t_puzzle=t_.p_NextObject();
			if(t_puzzle.p_isSolved()){
				continue;
			}
			c_IEnumerator3 t_2=t_puzzle.m_sortedList.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_WordData t_word=t_2.p_NextObject();
				if(t_word.p_isSolved()){
					continue;
				}
				// a word is solvable if each of its letters can take its own enabled tile
				t_tempEnabledTiles.p_Clear();
				t_tempEnabledTiles.p_AddAll2(m_enabledTiles);
				boolean t_wordSolvable=true;
				for(int t_i=0;t_i<t_word.m_word.length();t_i=t_i+1){
					String t_letter=bb_std_lang.slice(t_word.m_word,t_i,t_i+1);
					c_Tile t_tile=t_tempEnabledTiles.p_getEnabledTileWithLetter(t_letter);
					if(t_tile==null){
						t_wordSolvable=false;
						break;
					}
					t_tempEnabledTiles.p_Remove6(t_tile);
				}
				t_word.m_isSolvable=t_wordSolvable;
				if(t_wordSolvable){
					m_hasSolvableWords=true;
				}
			}
		}
	}
	public final void p_initWith(c_ComboData t_combo){
		this.m_combo=t_combo;
		float t_layerWidth=p_width();
		float t_layerHeight=p_height();
		float t_tileActiveUnscaledSize=216.0f;
		float t_tileUnscaledSize=256.0f;
		float t_initWidth=1512.0f;
		float t_initHeight=1528.0f;
		// The layout is scaled from a 1512x1528 design. An area of 756x764 gives a ratio of 0.5,
		// so tiles are 108 wide and 128 high.
		float t_initSizeRatio=bb_math.g_Min2(t_layerWidth/t_initWidth,t_layerHeight/t_initHeight);
		float t_tileSize=t_tileUnscaledSize*t_initSizeRatio;
		float t_tileActiveSize=t_tileActiveUnscaledSize*t_initSizeRatio;
		c_IEnumerator7 t_2=m_tileLayers.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_TileLayer t_layer=t_2.p_NextObject();
			p_removeChild(t_layer);
		}
		m_tileLayers.p_Clear();
		for(int t_i=0;t_i<t_combo.m_boards.p_Size();t_i=t_i+1){
			// Layer i has i+3 rows and columns, one more than the layer above. This matches the
			// 2x2 cover mapping in setTileAvailabilityFrom.
			c_TileLayer t_layer2=new c_TileLayer().m_TileLayer_new(t_i,t_i+3,t_i+3,t_tileActiveSize,t_tileSize);
			t_layer2.p_initWith2(t_combo.m_boards.p_Get2(t_i));
			// The z-order falls with the index, so layer 0 is drawn over all the others.
			t_layer2.p_setZOrder(t_combo.m_boards.p_Size()-t_i);
			// Upper layers are shifted up. With 3 boards and a tile height of 128, layer 0 moves
			// up 44, layer 1 moves up 22 and layer 2 stays centred.
			t_layer2.p_setPosition(p_width()*0.5f,p_height()*0.5f-(t_combo.m_boards.p_Size()-t_i-1)*t_tileSize*0.171875f);
			p_addChild(t_layer2);
			this.m_tileLayers.p_Add9(t_layer2);
		}
		// The old tiles were removed along with their layers, so the selection is dropped.
		this.m_selectedTiles.p_Clear();
		p_updateTileAvailability();
		p_updateWordSolvability();
	}
	boolean m_isLocked=false;
	@Override
	public final boolean p_receiveInput(){
		if(!m_isLocked && p_visible() && m_hasSolvableWords){
			if(bb_input.g_TouchHit(0)!=0){
				// Layers are tried from the top down. A covered or empty spot returns null, so the
				// next layer below is tried.
				for(int t_i=0;t_i<m_tileLayers.p_Size();t_i=t_i+1){
					c_Tile t_tile=m_tileLayers.p_Get2(t_i).p_getEnabledTileAt(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
					if(t_tile!=null){
						// A tap on a plain tile selects it, if the scene accepts the letter. A tap
						// on a selected tile deselects it, if the scene agrees. Returning true
						// consumes the touch.
						if(t_tile.p_state()==0){
							if(m_puzzleScene.p_canAddLetter()){
								t_tile.p_state2(2);
								m_selectedTiles.p_Add10(t_tile);
								m_puzzleScene.p_addLetter(t_tile.p_letter2());
								return true;
							}
						}else{
							if(t_tile.p_state()==2){
								if(m_puzzleScene.p_canRemoveLetter(t_tile.p_letter2(),this)){
									t_tile.p_state2(0);
									m_selectedTiles.p_Remove6(t_tile);
									m_puzzleScene.p_removeLetter(t_tile.p_letter2(),this);
									return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
	}
	/**
	 * Matches the first selected tile holding the letter; selected tiles pass the enabled filter
	 * because state 2 is not 1.
	 */
	public final boolean p_canRemoveLetter2(String t_letter){
		c_Tile t_tile=m_selectedTiles.p_getEnabledTileWithLetter(t_letter);
		return t_tile!=null;
	}
	/**
	 * Only the first matching tile is cleared, and the puzzle scene is not notified, unlike the
	 * touch path.
	 */
	public final void p_removeLetter2(String t_letter){
		c_Tile t_tile=m_selectedTiles.p_getEnabledTileWithLetter(t_letter);
		if(t_tile!=null){
			t_tile.p_state2(0);
			m_selectedTiles.p_Remove6(t_tile);
		}
	}
	public final void p_shuffle(){
		m_combo.p_shuffleBoardContent(false);
		for(int t_i=0;t_i<m_tileLayers.p_Size();t_i=t_i+1){
			// Layers are paired with boards by index, and the tiles are rebuilt from the shuffled
			// content.
			m_tileLayers.p_Get2(t_i).p_initWith2(m_combo.m_boards.p_Get2(t_i));
		}
		m_selectedTiles.p_Clear();
		p_updateTileAvailability();
		p_updateWordSolvability();
	}
	public final void p_updateBoardState(){
		for(int t_i=0;t_i<m_tileLayers.p_Size();t_i=t_i+1){
			m_tileLayers.p_Get2(t_i).p_updateBoardState2(m_combo.m_boards.p_Get2(t_i));
		}
	}
	public final void p_removeSelectedTiles(){
		for(int t_i=0;t_i<m_selectedTiles.p_Size();t_i=t_i+1){
			c_Tile t_tile=m_selectedTiles.p_Get2(t_i);
			// The state is reset before hiding, so a removed tile is never left marked as selected
			// or dimmed.
			t_tile.p_state2(0);
			t_tile.p_visible2(false);
		}
		m_selectedTiles.p_Clear();
		p_updateTileAvailability();
		p_updateWordSolvability();
		// Runs last, so the boards receive "" for the tiles just hidden.
		p_updateBoardState();
	}
}
