package com.valritor.solitaire.premium;

/**
 * The app's saved key/value data: a JSON object kept in the host's saved-state string.
 */
class c_SharedPreferences extends c_JSONObject{
	public c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		String t_state=bb_app.g_LoadState();
		if(t_state!=null && t_state.trim().length()>0){
			c_JSONObject t_saved=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_state));
			if(t_saved!=null){
				m_values=t_saved.m_values;
			}
		}
		return this;
	}
	public void p_commit(boolean t_async){
		bb_app.g_SaveState(p_ToJSONString());
	}
}
