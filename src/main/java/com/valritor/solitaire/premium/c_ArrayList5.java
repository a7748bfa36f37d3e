/*
 * Holds c_NineSliceButton values, casting on p_Get2. The enumerator walks indices from 0 and
 * rechecks p_Size on each step.
 */
package com.valritor.solitaire.premium;

class c_ArrayList5 extends c_ArrayList{
	public c_ArrayList5 m_ArrayList_new(){
		return this;
	}
	public final void p_Add3(c_NineSliceButton t_o){
		p_AddObject(t_o);
	}
	public final c_NineSliceButton p_Get2(int t_index){
		return (c_NineSliceButton)p_GetObject(t_index);
	}
	public final c_IEnumerator2 p_ObjectEnumerator(){
		return new c_IEnumerator2(){
			int m_i=0;
			public boolean p_HasNext(){
				return m_i<p_Size();
			}
			public c_NineSliceButton p_NextObject(){
				m_i+=1;
				return p_Get2(m_i-1);
			}
		};
	}
}
