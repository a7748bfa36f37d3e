/*
 * A grid layer of tiles whose rows overlap vertically. The layer builds its tiles row by row from
 * a string list and marks tiles dimmed under the visible tiles of the layer above. It also
 * hit-tests touches and writes its letters back to a string list.
 */
package com.valritor.solitaire.premium;

class c_TileLayer extends c_Node2d{
	int m_levelId=0;
	int m_rows=0;
	int m_cols=0;
	public final c_TileLayer m_TileLayer_new(int t_levelId,int t_rows,int t_cols,float t_tileWidth,float t_tileHeight){
		super.m_Node2d_new();
		this.m_levelId=t_levelId;
		this.m_rows=t_rows;
		this.m_cols=t_cols;
		this.m_tileWidth=t_tileWidth;
		this.m_tileHeight=t_tileHeight;
		// For example, 3 rows with a tile height of 128 give a height of 128+2*106=340.
		float t_layerWidth=(t_cols)*t_tileWidth;
		float t_layerHeight=m_tileHeight+(t_rows-1)*m_tileHeight*0.828125f;
		p_setSize(t_layerWidth,t_layerHeight,true,true);
		return this;
	}
	public final c_TileLayer m_TileLayer_new2(){
		super.m_Node2d_new();
		return this;
	}
	float m_tileWidth=.0f;
	float m_tileHeight=.0f;
	c_TileList m_tiles=new c_TileList().m_TileList_new();
	/**
	 * Input is read in row-major order and must hold at least rows*cols entries.
	 */
	public final void p_initWith2(c_StringArrayList t_input){
		c_IEnumerator8 t_2=m_tiles.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Tile t_tile=t_2.p_NextObject();
			p_removeChild(t_tile);
		}
		m_tiles.p_Clear();
		float t_positionY=m_tileHeight*0.5f;
		for(int t_i=0;t_i<m_rows;t_i=t_i+1){
			for(int t_j=0;t_j<m_cols;t_j=t_j+1){
				int t_index=m_cols*t_i+t_j;
				c_Tile t_tile2=new c_Tile().m_Tile_new(m_levelId,m_tileWidth,m_tileHeight,t_input.p_GetString(t_index));
				t_tile2.p_setPosition(m_tileWidth*(t_j+0.5f),t_positionY);
				// Each row gets a higher z-order, so later rows are drawn over the earlier rows
				// they overlap.
				t_tile2.p_setZOrder(t_i);
				p_addChild(t_tile2);
				m_tiles.p_Add10(t_tile2);
			}
			// Rows are spaced by 0.828125 of the tile height, so each tile overlaps the one above
			// it.
			t_positionY+=m_tileHeight*0.828125f;
		}
	}
	/**
	 * Only dimmed tiles are reset; selected tiles keep state 2.
	 */
	public final void p_clearTileAvailability(){
		c_IEnumerator8 t_2=m_tiles.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Tile t_tile=t_2.p_NextObject();
			if(t_tile.p_state()==1){
				t_tile.p_state2(0);
			}
		}
	}
	public final void p_setTileAvailabilityFrom(c_TileLayer t_prevLayer){
		// each visible tile of the previous layer covers a 2x2 block of tiles in this layer
		for(int t_i=0;t_i<t_prevLayer.m_rows;t_i=t_i+1){
			for(int t_j=0;t_j<t_prevLayer.m_cols;t_j=t_j+1){
				int t_index=t_prevLayer.m_cols*t_i+t_j;
				c_Tile t_tilePrev=t_prevLayer.m_tiles.p_Get2(t_index);
				if(t_tilePrev.p_visible()){
					for(int t_l=0;t_l<2;t_l=t_l+1){
						for(int t_k=0;t_k<2;t_k=t_k+1){
							// With this layer 4 columns wide, a tile at (1,2) of the layer above
							// dims indices 6, 7, 10 and 11.
							int t_tileIndex=m_cols*(t_i+t_l)+(t_j+t_k);
							c_Tile t_tile=m_tiles.p_Get2(t_tileIndex);
							t_tile.p_state2(1);
						}
					}
				}
			}
		}
	}
	/**
	 * The topmost visible tile under the point (later rows are drawn over earlier ones) decides;
	 * if it is covered, the tiles beneath are not checked.
	 */
	public final c_Tile p_getEnabledTileAt(float t_sceneX,float t_sceneY){
		for(int t_i=m_tiles.p_Size()-1;t_i>=0;t_i=t_i-1){
			c_Tile t_tile=m_tiles.p_Get2(t_i);
			if(t_tile.p_visible() && t_tile.p_containsPoint(t_sceneX,t_sceneY)){
				if(t_tile.p_state()==1){
					return null;
				}
				return t_tile;
			}
		}
		return null;
	}
	public final void p_updateBoardState2(c_StringArrayList t_content){
		m_tiles.p_fillStringArrayList(t_content);
	}
}
