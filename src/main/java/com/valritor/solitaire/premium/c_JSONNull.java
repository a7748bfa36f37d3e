/*
 * JSON null that keeps the base type code 7 and writes null.
 */
package com.valritor.solitaire.premium;

class c_JSONNull extends c_JSONDataItem{
	public final String p_ToJSONString(){
		return "null";
	}
}
