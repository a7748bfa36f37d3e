/*
 * Holds c_Tile values, casting on p_Get2, with an index-walking enumerator.
 */
package com.valritor.solitaire.premium;

class c_ArrayList15 extends c_ArrayList{
	public c_ArrayList15 m_ArrayList_new(){
		return this;
	}
	public final void p_Add10(c_Tile t_o){
		p_AddObject(t_o);
	}
	public final void p_AddAll2(c_ArrayList15 t_list){
		// Adds from a snapshot copy, so adding a list to itself doubles it; for example, 3 tiles
		// become 6.
		p_AddAllObjects(t_list.p_ToArray());
	}
	/**
	 * Removes only the first occurrence, matched by reference.
	 */
	public final void p_Remove6(c_Tile t_o){
		p_RemoveObject(t_o);
	}
	public final c_Tile p_Get2(int t_index){
		return (c_Tile)p_GetObject(t_index);
	}
	public final c_IEnumerator8 p_ObjectEnumerator(){
		return new c_IEnumerator8(){
			int m_i=0;
			public boolean p_HasNext(){
				return m_i<p_Size();
			}
			public c_Tile p_NextObject(){
				m_i+=1;
				return p_Get2(m_i-1);
			}
		};
	}
}
