/*
 * Tracks which tutorial stages (0 to 4) are done, per UI language. The stages are cached in a
 * static list that is loaded lazily from shared preferences, stored under "tut_" plus the language
 * id as a JSON array. m_clearCache forces a reload on next use.
 */
package com.valritor.solitaire.premium;

class c_TutorialManager{
	static c_IntArrayList m_completedStages;
	public static void m_clearCache(){
		m_completedStages=null;
	}
	public static void m_loadCompletedStages(){
		// The list is created before the key check, so a missing or wrong-typed entry yields an
		// empty list instead of null.
		m_completedStages=new c_IntArrayList().m_IntArrayList_new();
		String t_key="tut_"+String.valueOf(bb_director.g_uiLanguageId);
		if(bb_director.g_sharedPreferences.p_isWrongTypeOrMissing(t_key,2)){
			return;
		}
		c_Enumerator t_enumerator=bb_std_lang.as(c_JSONArray.class, bb_director.g_sharedPreferences.p_GetItem(t_key)).m_values.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			c_JSONDataItem t_data=t_enumerator.p_NextObject();
			m_completedStages.p_AddInt(t_data.p_ToInt());
		}
	}
	public static boolean m_isStageDone(int t_stage){
		if(m_completedStages==null){
			m_loadCompletedStages();
		}
		return m_completedStages.p_ContainsInt(t_stage);
	}
	public static int m_getNextStage(){
		// Returns the lowest unfinished stage: if {0, 1, 3} are done, it returns 2. If all five
		// are done, it returns -1.
		for(int t_stage=0;t_stage<=4;t_stage=t_stage+1){
			if(!m_isStageDone(t_stage)){
				return t_stage;
			}
		}
		return -1;
	}
	public static boolean m_isTutorialNeeded(){
		return m_getNextStage()>=0;
	}
	public static void m_saveCompletedStages(){
		String t_key="tut_"+String.valueOf(bb_director.g_uiLanguageId);
		c_JSONArray t_array=new c_JSONArray().m_JSONArray_new();
		c_IEnumerator10 t_enumerator=m_completedStages.p_ObjectEnumerator();
		while(t_enumerator.p_HasNext()){
			int t_stage=t_enumerator.p_NextObject().p_ToInt();
			t_array.p_AddPrim6(t_stage);
		}
		bb_director.g_sharedPreferences.p_AddItem(t_key,t_array);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public static void m_markStageDone(int t_stage){
		// Stages already done are ignored, which keeps the list free of duplicates and avoids
		// needless writes.
		if(!m_isStageDone(t_stage)){
			m_completedStages.p_AddInt(t_stage);
			m_saveCompletedStages();
		}
	}
}
