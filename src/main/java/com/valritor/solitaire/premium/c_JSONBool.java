/*
 * JSON true or false with type code 6; p_ToInt gives 1 or 0, and the base p_ToBool builds on it.
 */
package com.valritor.solitaire.premium;

class c_JSONBool extends c_JSONDataItem{
	boolean m_value=false;
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		m_dataType=6;
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return m_value ? 1 : 0;
	}
	public final String p_ToJSONString(){
		return m_value ? "true" : "false";
	}
}
