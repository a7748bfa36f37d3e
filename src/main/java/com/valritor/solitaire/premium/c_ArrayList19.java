/*
 * Holds c_Point values: appends and cast reads, with no enumerator.
 */
package com.valritor.solitaire.premium;

class c_ArrayList19 extends c_ArrayList{
	public c_ArrayList19 m_ArrayList_new(){
		return this;
	}
	public final void p_Add14(c_Point t_o){
		p_AddObject(t_o);
	}
	public final c_Point p_Get2(int t_index){
		return (c_Point)p_GetObject(t_index);
	}
}
