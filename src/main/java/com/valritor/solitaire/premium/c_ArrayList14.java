/*
 * Holds c_TileLayer values, casting on p_Get2. The enumerator walks indices from 0 and rechecks
 * p_Size on each step.
 */
package com.valritor.solitaire.premium;

class c_ArrayList14 extends c_ArrayList{
	public c_ArrayList14 m_ArrayList_new(){
		return this;
	}
	public final void p_Add9(c_TileLayer t_o){
		p_AddObject(t_o);
	}
	public final c_TileLayer p_Get2(int t_index){
		return (c_TileLayer)p_GetObject(t_index);
	}
	public final c_IEnumerator7 p_ObjectEnumerator(){
		return new c_IEnumerator7(){
			int m_i=0;
			public boolean p_HasNext(){
				return m_i<p_Size();
			}
			public c_TileLayer p_NextObject(){
				m_i+=1;
				return p_Get2(m_i-1);
			}
		};
	}
}
