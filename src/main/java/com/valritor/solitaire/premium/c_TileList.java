/*
 * A tile list that adds queries limited to visible, non-dimmed tiles, plus a way to write each
 * tile's letter, or "" when hidden, back to a string list.
 */
package com.valritor.solitaire.premium;

class c_TileList extends c_ArrayList15{
	public final c_TileList m_TileList_new(){
		super.m_ArrayList_new();
		return this;
	}
	public final void p_addEnabledTilesTo(c_TileList t_enabledTiles){
		for(int t_i=0;t_i<p_Size();t_i=t_i+1){
			c_Tile t_tile=p_Get2(t_i);
			if(t_tile.p_visible() && t_tile.p_state()!=1){
				t_enabledTiles.p_Add10(t_tile);
			}
		}
	}
	/**
	 * Returns the first match in list order, so when several tiles share a letter, the earliest
	 * one wins.
	 */
	public final c_Tile p_getEnabledTileWithLetter(String t_letter){
		for(int t_i=0;t_i<p_Size();t_i=t_i+1){
			c_Tile t_tile=p_Get2(t_i);
			if(t_tile.p_visible() && t_tile.p_state()!=1 && t_tile.p_letter2().compareTo(t_letter)==0){
				return t_tile;
			}
		}
		return null;
	}
	/**
	 * Writes by position, so the string list must have an entry for each tile.
	 */
	public final void p_fillStringArrayList(c_StringArrayList t_stringList){
		for(int t_i=0;t_i<p_Size();t_i=t_i+1){
			c_Tile t_tile=p_Get2(t_i);
			if(t_tile.p_visible()){
				t_stringList.p_SetString(t_i,t_tile.p_letter2());
			}else{
				t_stringList.p_SetString(t_i,"");
			}
		}
	}
}
