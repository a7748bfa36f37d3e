/*
 * Holds c_NavButton values; p_GetLast returns null when the list is empty.
 */
package com.valritor.solitaire.premium;

class c_ArrayList18 extends c_ArrayList{
	public c_ArrayList18 m_ArrayList_new(){
		return this;
	}
	public final void p_Add13(c_NavButton t_o){
		p_AddObject(t_o);
	}
	public final c_NavButton p_GetLast(){
		return (c_NavButton)p_LastObject();
	}
}
