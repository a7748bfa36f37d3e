/*
 * A JSON object over a c_JSONMap. p_AddItem and the p_AddPrim helpers store values by key, the
 * typed getters convert through each item's own p_ToString, p_ToInt or p_ToBool, and
 * p_ToJSONString writes the keys in insertion order.
 */
package com.valritor.solitaire.premium;

class c_JSONObject extends c_JSONDataItem{
	c_JSONMap m_values=new c_JSONMap();
	public c_JSONObject(){
		// Type code 1 is set in the Java constructor, so it holds without m_JSONObject_new.
		m_dataType=1;
	}
	public c_JSONObject m_JSONObject_new(){
		return this;
	}
	// null when missing.
	public c_JSONDataItem p_GetItem(String t_key){
		return m_values.p_Get(t_key);
	}
	// The typed getters give the default when the key is missing or holds null.
	public String p_GetItem2(String t_key,String t_default){
		c_JSONDataItem t_item=p_GetItem(t_key);
		return t_item==null || t_item.m_dataType==7 ? t_default : t_item.p_ToString();
	}
	public int p_GetItem3(String t_key,int t_default){
		// The conversion follows the stored item: the float 2.9 gives 2 by the cast, and a bool
		// gives 1 or 0.
		c_JSONDataItem t_item=p_GetItem(t_key);
		return t_item==null || t_item.m_dataType==7 ? t_default : t_item.p_ToInt();
	}
	public boolean p_GetItem5(String t_key,boolean t_default){
		// A float 0.5 gives true because c_JSONFloat compares with 0.0; an integer 0 gives false.
		c_JSONDataItem t_item=p_GetItem(t_key);
		return t_item==null || t_item.m_dataType==7 ? t_default : t_item.p_ToBool();
	}
	public void p_AddItem(String t_key,c_JSONDataItem t_item){
		m_values.p_Set(t_key,t_item);
	}
	public void p_AddPrim(String t_key,boolean t_value){
		p_AddItem(t_key,new c_JSONBool().m_JSONBool_new(t_value));
	}
	public void p_AddPrim2(String t_key,int t_value){
		p_AddItem(t_key,new c_JSONInteger().m_JSONInteger_new(t_value));
	}
	public void p_AddPrim4(String t_key,String t_value){
		p_AddItem(t_key,new c_JSONString().m_JSONString_new(t_value));
	}
	public void p_RemoveItem(String t_key){
		m_values.p_Remove(t_key);
	}
	/**
	 * A stored null counts as the wrong type unless 7 is asked for, which differs from the typed
	 * getters.
	 */
	public boolean p_isWrongTypeOrMissing(String t_key,int t_dataType){
		c_JSONDataItem t_item=p_GetItem(t_key);
		return t_item==null || t_item.m_dataType!=t_dataType;
	}
	public String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("{");
		String[] t_keys=m_values.p_Keys();
		for(int t_i=0;t_i<t_keys.length;t_i=t_i+1){
			if(t_i>0){
				t_sb.append(',');
			}
			// Keys are quoted through c_JSONString.m_quote, and each value writes its own JSON
			// text, recursing into nested objects and arrays.
			t_sb.append(c_JSONString.m_quote(t_keys[t_i])).append(':').append(m_values.p_Get(t_keys[t_i]).p_ToJSONString());
		}
		return t_sb.append('}').toString();
	}
}
