/*
 * JSON integer with type code 4; p_ToJSONString writes decimal text and p_ToFloat casts through
 * the base class.
 */
package com.valritor.solitaire.premium;

class c_JSONInteger extends c_JSONDataItem{
	int m_value=0;
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		m_dataType=4;
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return m_value;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
}
