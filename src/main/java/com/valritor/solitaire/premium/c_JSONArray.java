/*
 * A JSON array stored as an ordered c_List. Additions go at the end, enumeration follows insertion
 * order, and p_ToJSONString joins each item's JSON text with commas inside brackets.
 */
package com.valritor.solitaire.premium;

class c_JSONArray extends c_JSONDataItem{
	c_List m_values=new c_List().m_List_new();
	public c_JSONArray(){
		// Type code 2 is set in the Java constructor, so it holds even if m_JSONArray_new is never
		// called.
		m_dataType=2;
	}
	public final c_JSONArray m_JSONArray_new(){
		return this;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return m_values.p_ObjectEnumerator();
	}
	public final void p_AddItem2(c_JSONDataItem t_item){
		m_values.p_AddLast(t_item);
	}
	public final void p_AddPrim6(int t_value){
		p_AddItem2(new c_JSONInteger().m_JSONInteger_new(t_value));
	}
	public final void p_AddPrim8(String t_value){
		p_AddItem2(new c_JSONString().m_JSONString_new(t_value));
	}
	// True when a number item has this integer value.
	public final boolean p_Contains3(int t_value){
		c_Enumerator t_e=p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_JSONDataItem t_item=t_e.p_NextObject();
			// && binds tighter than ||, so each type test goes with its own comparison; a float
			// item 3.0 matches 3.
			if(t_item.m_dataType==4 && t_item.p_ToInt()==t_value || t_item.m_dataType==3 && t_item.p_ToFloat()==(float)t_value){
				return true;
			}
		}
		return false;
	}
	public final String p_ToJSONString(){
		StringBuilder t_sb=new StringBuilder("[");
		c_Enumerator t_e=p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			// A length above 1 means an item already follows '[', so every item except the first
			// is preceded by a comma.
			if(t_sb.length()>1){
				t_sb.append(',');
			}
			t_sb.append(t_e.p_NextObject().p_ToJSONString());
		}
		return t_sb.append(']').toString();
	}
}
