package com.valritor.solitaire.premium;

class c_JSONData{
	public static c_JSONDataItem m_ReadJSON(String t_a0){
		return null;
	}
}
