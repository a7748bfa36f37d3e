/*
 * Keeps strings in a c_ArrayList behind the c_ICollection10 interface; the enumerator walks them
 * by index, wrapping each in a new c_StringObject.
 */
package com.valritor.solitaire.premium;

class c_StringArrayList extends c_ICollection10{
	c_ArrayList m_list=new c_ArrayList();
	public final c_StringArrayList m_StringArrayList_new(){
		return this;
	}
	public final void p_AddString(String t_s){
		m_list.p_AddObject(t_s);
	}
	/**
	 * Setting the index just past the end, or further, first pads the list with "".
	 */
	public final void p_SetString(int t_index,String t_s){
		// Size 2, index 4: "" goes in at 2, 3 and 4, and the next line then overwrites the one at
		// 4.
		while(m_list.p_Size()<=t_index){
			m_list.p_AddObject("");
		}
		m_list.p_SetObject(t_index,t_s);
	}
	public final String p_GetString(int t_index){
		return (String)m_list.p_GetObject(t_index);
	}
	public final int p_Size(){
		return m_list.p_Size();
	}
	public final Object[] p_ToArray(){
		return m_list.p_ToArray();
	}
	public final c_IEnumerator11 p_Enumerator(){
		return new c_IEnumerator11(){
			int m_i=0;
			public boolean p_HasNext(){
				// Size is read on each call, so strings added mid-walk are still reached.
				return m_i<p_Size();
			}
			public c_StringObject p_NextObject(){
				m_i+=1;
				return new c_StringObject().m_StringObject_new(p_GetString(m_i-1));
			}
		};
	}
}
