/*
 * Holds c_LetterTile values: appends and cast reads only, with no enumerator.
 */
package com.valritor.solitaire.premium;

class c_ArrayList16 extends c_ArrayList{
	public c_ArrayList16 m_ArrayList_new(){
		return this;
	}
	public final void p_Add11(c_LetterTile t_o){
		p_AddObject(t_o);
	}
	public final c_LetterTile p_Get2(int t_index){
		return (c_LetterTile)p_GetObject(t_index);
	}
}
