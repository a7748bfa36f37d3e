package com.valritor.solitaire.premium;

class c_JSONFloat extends c_JSONDataItem{
	float m_value=0.0f;
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		m_dataType=3;
		m_value=t_value;
		return this;
	}
	public final int p_ToInt(){
		return (int)m_value;
	}
	public final float p_ToFloat(){
		return m_value;
	}
	public final boolean p_ToBool(){
		return m_value!=0.0f;
	}
	// JSON has no NaN or infinity; those are written as 0.
	public final String p_ToJSONString(){
		return Float.isFinite(m_value) ? String.valueOf(m_value) : "0";
	}
}
