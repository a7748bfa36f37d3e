/*
 * Gives a c_PuzzleData-typed view over the inherited c_ArrayList object calls. The enumerator
 * walks indexes from 0 upward and re-reads p_Size() on each p_HasNext.
 */
package com.valritor.solitaire.premium;

class c_ArrayList9 extends c_ArrayList{
	public c_ArrayList9 m_ArrayList_new(){
		return this;
	}
	public final void p_Add5(c_PuzzleData t_o){
		p_AddObject(t_o);
	}
	public final boolean p_Contains8(c_PuzzleData t_o){
		return p_ContainsObject(t_o);
	}
	public final c_PuzzleData p_Get2(int t_index){
		return (c_PuzzleData)p_GetObject(t_index);
	}
	public final c_IEnumerator5 p_ObjectEnumerator(){
		return new c_IEnumerator5(){
			int m_i=0;
			public boolean p_HasNext(){
				return m_i<p_Size();
			}
			public c_PuzzleData p_NextObject(){
				// Advances the index first, then returns the element it just passed.
				m_i+=1;
				return p_Get2(m_i-1);
			}
		};
	}
}
