/*
 * Picks the combo to play: it resumes the saved combo state if one exists, or otherwise starts a
 * new combo from the next puzzle id. It also records progress once a combo is finished.
 */
package com.valritor.solitaire.premium;

class c_PuzzleManager{
	static int m_MAX_LETTER_COUNT;
	public c_PuzzleManager() {
	}
	public final c_PuzzleManager m_PuzzleManager_new(){
		// The static value is set when an instance is built: 3²+4²+5²+6²+7² = 9+16+25+36+49 = 135.
		m_MAX_LETTER_COUNT=0;
		for(int t_i=3;t_i<=7;t_i=t_i+1){
			m_MAX_LETTER_COUNT+=t_i*t_i;
		}
		return this;
	}
	public final c_ComboData p_getCurrentCombo(){
		c_ComboData t_comboData=null;
		c_JSONObject t_json=c_ProgressManager.m_getComboState();
		if(t_json!=null){
			t_comboData=c_ComboData.m_fromSavedState(t_json);
		}else{
			int t_nextId=c_ProgressManager.m_getNextPuzzleId();
			// Past puzzle id 300, no combo is created and null is returned.
			if(t_nextId<=300){
				t_comboData=c_ComboData.m_createNew(t_nextId);
			}
		}
		return t_comboData;
	}
	public final void p_advanceProgress(c_ComboData t_comboData){
		int t_lastId=t_comboData.p_getLastPuzzleId();
		c_ProgressManager.m_setNextPuzzleId(t_lastId+1);
		// The saved combo state is cleared after the next id is stored, so the next
		// p_getCurrentCombo call starts a new combo at that id.
		c_ProgressManager.m_deleteComboState();
		c_ProgressManager.m_saveData(true);
	}
}
