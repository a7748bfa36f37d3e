/*
 * Holds c_WordData values, casting on p_Get2, with an index-walking enumerator.
 */
package com.valritor.solitaire.premium;

class c_ArrayList8 extends c_ArrayList{
	public c_ArrayList8 m_ArrayList_new(){
		return this;
	}
	public final void p_Add4(c_WordData t_o){
		p_AddObject(t_o);
	}
	public final void p_AddAll(c_ICollection t_c){
		// Copies from the other collection's p_ToArray snapshot, so any c_ICollection works as the
		// source.
		p_AddAllObjects(t_c.p_ToArray());
	}
	public final boolean p_Contains7(c_WordData t_o){
		// Membership is by reference: an equal but separate c_WordData is not found.
		return p_ContainsObject(t_o);
	}
	public final c_WordData p_Get2(int t_index){
		return (c_WordData)p_GetObject(t_index);
	}
	public final c_IEnumerator3 p_ObjectEnumerator(){
		return new c_IEnumerator3(){
			int m_i=0;
			public boolean p_HasNext(){
				return m_i<p_Size();
			}
			public c_WordData p_NextObject(){
				m_i+=1;
				return p_Get2(m_i-1);
			}
		};
	}
}
