/*
 * Boxes one string as an object, as the string list's enumerator needs.
 */
package com.valritor.solitaire.premium;

class c_StringObject{
	String m_value="";
	public final c_StringObject m_StringObject_new(String t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
}
