package com.valritor.solitaire.premium;

/**
 * Named members of a JSON object, kept in insertion order; setting an existing key keeps its place.
 */
class c_JSONMap{
	java.util.LinkedHashMap<String,c_JSONDataItem> m_map=new java.util.LinkedHashMap<String,c_JSONDataItem>();
	public final boolean p_Contains(String t_key){
		return m_map.containsKey(t_key);
	}
	public final c_JSONDataItem p_Get(String t_key){
		return m_map.get(t_key);
	}
	public final void p_Set(String t_key,c_JSONDataItem t_value){
		m_map.put(t_key,t_value);
	}
	public final void p_Remove(String t_key){
		m_map.remove(t_key);
	}
	public final int p_Count(){
		return m_map.size();
	}
	public final String[] p_Keys(){
		return m_map.keySet().toArray(new String[0]);
	}
}
