/*
 * Holds c_FramedPhoto values, casting on p_Get2. The enumerator walks indices from 0 and rechecks
 * p_Size on each step.
 */
package com.valritor.solitaire.premium;

class c_ArrayList13 extends c_ArrayList{
	public c_ArrayList13 m_ArrayList_new(){
		return this;
	}
	public final void p_Add8(c_FramedPhoto t_o){
		p_AddObject(t_o);
	}
	/**
	 * Matches by reference and returns -1 when the photo is absent.
	 */
	public final int p_IndexOf2(c_FramedPhoto t_o){
		return p_IndexOfObject(t_o);
	}
	public final c_FramedPhoto p_Get2(int t_index){
		return (c_FramedPhoto)p_GetObject(t_index);
	}
	public final c_IEnumerator6 p_ObjectEnumerator(){
		return new c_IEnumerator6(){
			int m_i=0;
			public boolean p_HasNext(){
				return m_i<p_Size();
			}
			public c_FramedPhoto p_NextObject(){
				m_i+=1;
				return p_Get2(m_i-1);
			}
		};
	}
}
