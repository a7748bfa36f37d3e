package com.valritor.solitaire.premium;

/**
 * A JSON value. m_dataType: 1 object, 2 array, 3 float, 4 integer, 5 string, 6 bool, 7 null.
 */
abstract class c_JSONDataItem{
	int m_dataType=7;
	public int p_ToInt(){
		return 0;
	}
	public float p_ToFloat(){
		return (float)p_ToInt();
	}
	public boolean p_ToBool(){
		return p_ToInt()!=0;
	}
	// Strings give their raw text; other values give their JSON text.
	public String p_ToString(){
		return p_ToJSONString();
	}
	public abstract String p_ToJSONString();
}
