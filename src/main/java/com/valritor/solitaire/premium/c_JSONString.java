package com.valritor.solitaire.premium;

class c_JSONString extends c_JSONDataItem{
	String m_value="";
	public final c_JSONString m_JSONString_new(String t_value){
		m_dataType=5;
		m_value=t_value;
		return this;
	}
	// Numeric text gives its value, other text 0.
	public final int p_ToInt(){
		try{
			return (int)Float.parseFloat(m_value.trim());
		}catch(NumberFormatException t_e){
			return 0;
		}
	}
	public final boolean p_ToBool(){
		return m_value.compareTo("true")==0;
	}
	public final String p_ToString(){
		return m_value;
	}
	public final String p_ToJSONString(){
		return m_quote(m_value);
	}
	/**
	 * Quoted JSON text that is pure ASCII: quotes, backslashes, control chars and every char
	 * beyond ASCII are escaped.
	 */
	public static String m_quote(String t_s){
		StringBuilder t_sb=new StringBuilder(t_s.length()+2).append('"');
		for(int t_i=0;t_i<t_s.length();t_i=t_i+1){
			char t_c=t_s.charAt(t_i);
			if(t_c=='"' || t_c=='\\'){
				t_sb.append('\\').append(t_c);
			}else if(t_c<32 || t_c>126){
				t_sb.append(String.format("\\u%04x",(int)t_c));
			}else{
				t_sb.append(t_c);
			}
		}
		return t_sb.append('"').toString();
	}
}
