/*
 * Holds c_StringArrayList values, casting on p_Get2. The enumerator walks indices from 0 and reads
 * p_Size on each step, so elements added mid-walk are visited.
 */
package com.valritor.solitaire.premium;

class c_ArrayList11 extends c_ArrayList{
	public c_ArrayList11 m_ArrayList_new(){
		return this;
	}
	public final void p_Add6(c_StringArrayList t_o){
		p_AddObject(t_o);
	}
	public final c_StringArrayList p_Get2(int t_index){
		return (c_StringArrayList)p_GetObject(t_index);
	}
	public final c_IEnumerator4 p_ObjectEnumerator(){
		return new c_IEnumerator4(){
			int m_i=0;
			public boolean p_HasNext(){
				return m_i<p_Size();
			}
			public c_StringArrayList p_NextObject(){
				m_i+=1;
				return p_Get2(m_i-1);
			}
		};
	}
}
