/*
 * A recursive-descent parser. m_ReadJSON makes one reader holding the text and the cursor m_pos.
 * p_readValue looks at the next non-space char and hands off to the object, array, string, literal
 * or number reader, each of which moves m_pos past what it used. Errors surface as runtime
 * exceptions, which m_ReadJSON turns into null.
 */
package com.valritor.solitaire.premium;

/**
 * Reads JSON text into c_JSONDataItem values.
 */
class c_JSONData{
	String m_text="";
	int m_pos=0;
	/**
	 * Returns null when the text is not one complete JSON value.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_text){
		if(t_text==null){
			return null;
		}
		c_JSONData t_reader=new c_JSONData();
		t_reader.m_text=t_text;
		try{
			c_JSONDataItem t_item=t_reader.p_readValue();
			// Extra non-space text after the value rejects the whole input, so "1 2" gives null.
			return t_reader.p_skipSpace()==-1 ? t_item : null;
		}catch(RuntimeException t_e){
			return null;
		}
	}
	// Skips whitespace and returns the next char without consuming it, or -1 at the end.
	int p_skipSpace(){
		// Any char up to 32 counts as space, control chars included.
		while(m_pos<m_text.length() && m_text.charAt(m_pos)<=32){
			m_pos+=1;
		}
		return m_pos<m_text.length() ? m_text.charAt(m_pos) : -1;
	}
	void p_expect(char t_c){
		if(p_skipSpace()!=t_c){
			throw new IllegalArgumentException("JSON: expected "+t_c+" at "+String.valueOf(m_pos));
		}
		m_pos+=1;
	}
	/**
	 * Skips no space and checks no word boundary: "trueX" accepts "true" and leaves "X".
	 */
	boolean p_accept(String t_word){
		if(m_text.startsWith(t_word,m_pos)){
			m_pos+=t_word.length();
			return true;
		}
		return false;
	}
	c_JSONDataItem p_readValue(){
		int t_c=p_skipSpace();
		if(t_c=='{'){
			m_pos+=1;
			c_JSONObject t_obj=new c_JSONObject().m_JSONObject_new();
			if(p_skipSpace()=='}'){
				m_pos+=1;
				return t_obj;
			}
			// The loop goes on only while a comma follows, which p_accept then consumes. A
			// trailing comma, as in {"a":1,}, makes p_readString fail on '}'.
			do{
				p_skipSpace();
				String t_key=p_readString();
				p_expect(':');
				// For a duplicate key the later value replaces the earlier one, and the key keeps
				// its first position.
				t_obj.p_AddItem(t_key,p_readValue());
			}while(p_skipSpace()==',' && p_accept(","));
			p_expect('}');
			return t_obj;
		}
		if(t_c=='['){
			m_pos+=1;
			c_JSONArray t_arr=new c_JSONArray().m_JSONArray_new();
			if(p_skipSpace()==']'){
				m_pos+=1;
				return t_arr;
			}
			do{
				t_arr.p_AddItem2(p_readValue());
			}while(p_skipSpace()==',' && p_accept(","));
			p_expect(']');
			return t_arr;
		}
		if(t_c=='"'){
			return new c_JSONString().m_JSONString_new(p_readString());
		}
		if(p_accept("true")){
			return new c_JSONBool().m_JSONBool_new(true);
		}
		if(p_accept("false")){
			return new c_JSONBool().m_JSONBool_new(false);
		}
		if(p_accept("null")){
			return new c_JSONNull();
		}
		return p_readNumber();
	}
	String p_readString(){
		p_expect('"');
		StringBuilder t_sb=new StringBuilder();
		while(true){
			// An unterminated string runs off the end, and charAt throws.
			char t_c=m_text.charAt(m_pos);
			m_pos+=1;
			if(t_c=='"'){
				return t_sb.toString();
			}
			if(t_c=='\\'){
				t_c=m_text.charAt(m_pos);
				m_pos+=1;
				if(t_c=='u'){
					t_c=(char)Integer.parseInt(m_text.substring(m_pos,m_pos+4),16);
					m_pos+=4;
				}else{
					// Other escaped chars, such as a backslash, quote or slash, are kept as
					// written.
					int t_k="bfnrt".indexOf(t_c);
					if(t_k>=0){
						t_c="\b\f\n\r\t".charAt(t_k);
					}
				}
			}
			t_sb.append(t_c);
		}
	}
	c_JSONDataItem p_readNumber(){
		int t_start=m_pos;
		// Collects any run of sign, digit, dot and exponent chars; a malformed run such as "1-2"
		// fails in the parse calls below.
		while(m_pos<m_text.length() && "+-0123456789.eE".indexOf(m_text.charAt(m_pos))>=0){
			m_pos+=1;
		}
		String t_num=m_text.substring(t_start,m_pos);
		if(t_num.indexOf('.')<0 && t_num.indexOf('e')<0 && t_num.indexOf('E')<0){
			long t_l=Long.parseLong(t_num);
			// Whole numbers that fit in an int become c_JSONInteger. 3000000000 does not fit and
			// becomes c_JSONFloat, and a number beyond the long range throws.
			if(t_l==(int)t_l){
				return new c_JSONInteger().m_JSONInteger_new((int)t_l);
			}
		}
		return new c_JSONFloat().m_JSONFloat_new(Float.parseFloat(t_num));
	}
}
