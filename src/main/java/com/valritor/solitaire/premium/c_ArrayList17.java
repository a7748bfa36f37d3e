/*
 * Holds c_WordBox values, casting on p_Get2. The enumerator walks indices from 0 and rechecks
 * p_Size on each step.
 */
package com.valritor.solitaire.premium;

class c_ArrayList17 extends c_ArrayList{
	public c_ArrayList17 m_ArrayList_new(){
		return this;
	}
	public final void p_Add12(c_WordBox t_o){
		p_AddObject(t_o);
	}
	/**
	 * Matches by reference and returns -1 when the box is absent.
	 */
	public final int p_IndexOf3(c_WordBox t_o){
		return p_IndexOfObject(t_o);
	}
	public final c_WordBox p_Get2(int t_index){
		return (c_WordBox)p_GetObject(t_index);
	}
	public final c_IEnumerator9 p_ObjectEnumerator(){
		return new c_IEnumerator9(){
			int m_i=0;
			public boolean p_HasNext(){
				return m_i<p_Size();
			}
			public c_WordBox p_NextObject(){
				m_i+=1;
				return p_Get2(m_i-1);
			}
		};
	}
}
