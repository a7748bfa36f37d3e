/*
 * Keeps saved progress as one JSON object in memory. It is stored in shared preferences under
 * "data" as Base64 of the XOR-encoded JSON text. Per-language state lives in sub-objects keyed
 * "lp_<id>", and m_langPack points at the pack for the current UI language, so loadData or
 * setLanguage must run before any pack accessor. Inside a pack, "combo" holds the "puzzles" and
 * "boards" arrays and "next" holds the next puzzle id. Getters fall back to defaults on null or
 * missing keys, and changes reach storage only when saveData runs.
 */
package com.valritor.solitaire.premium;

class c_ProgressManager{
	static c_JSONObject m_data;
	static c_JSONObject m_langPack;
	/**
	 * A missing pack is created and attached, so repeated calls for the same id return the same
	 * object.
	 */
	public static c_JSONObject m_getLangPack(int t_langId){
		String t_lp="lp_"+String.valueOf(t_langId);
		c_JSONObject t_langPack=null;
		if(m_data.m_values.p_Contains(t_lp)){
			t_langPack=bb_std_lang.as(c_JSONObject.class,m_data.p_GetItem(t_lp));
		}else{
			t_langPack=new c_JSONObject().m_JSONObject_new();
			m_data.p_AddItem(t_lp,t_langPack);
		}
		return t_langPack;
	}
	public static c_JSONObject m_getLangPack2(){
		return m_getLangPack(bb_director.g_uiLanguageId);
	}
	//Loads saved persistent data into memory
	public static void m_loadData(){
		String t_str=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("data",""))));
		// An empty decoded string is replaced by an empty JSON object, so parsing still yields an
		// object.
		if(t_str.length()==0){
			t_str="{}";
		}
		m_data=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_str));
		// "l" holds the chosen language. When it is absent the id becomes -1 and m_langPack is
		// left unset.
		bb_director.g_uiLanguageId=m_data.p_GetItem3("l",-1);
		if(bb_director.g_uiLanguageId>=0){
			m_langPack=m_getLangPack2();
		}
	}
	public static void m_setLanguage(int t_languageId){
		// Only ids inside the config array and marked active are accepted; any other id is ignored
		// without effect.
		if(t_languageId>=0 && t_languageId<bb_std_lang.length(c_Config.m_langActive) && c_Config.m_langActive[t_languageId]!=0){
			bb_director.g_uiLanguageId=t_languageId;
			m_data.p_AddPrim2("l",t_languageId);
			m_langPack=m_getLangPack2();
			c_BonusManager.m_setNextPeriodicAlarm(false);
		}
	}
	public static void m_saveData(boolean t_incVersion){
		String t_cipher=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m_data.p_ToJSONString())));
		bb_director.g_sharedPreferences.p_AddPrim4("data",t_cipher);
		if(t_incVersion){
			// The "ver" counter starts from 0 when absent, so the first bumped save stores 1.
			bb_director.g_sharedPreferences.p_AddPrim2("ver",bb_director.g_sharedPreferences.p_GetItem3("ver",0)+1);
		}
		// Nothing written above reaches storage until this commit.
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public static void m_eraseData(){
		// Only the current language's pack is replaced with an empty one. Other packs and "l"
		// survive, and the save bumps the version.
		m_langPack=new c_JSONObject().m_JSONObject_new();
		String t_lp="lp_"+String.valueOf(bb_director.g_uiLanguageId);
		m_data.p_AddItem(t_lp,m_langPack);
		m_saveData(true);
	}
	public static c_JSONObject m_getComboState(){
		if(m_langPack.m_values.p_Contains("combo")){
			return bb_std_lang.as(c_JSONObject.class,m_langPack.p_GetItem("combo"));
		}
		return null;
	}
	public static c_JSONArray m_getPuzzleArray(c_JSONObject t_combo){
		// Type code 2 is the code used for every array-valued key in this class.
		if(t_combo==null || t_combo.p_isWrongTypeOrMissing("puzzles",2)){
			return null;
		}
		return bb_std_lang.as(c_JSONArray.class,t_combo.p_GetItem("puzzles"));
	}
	public static int m_getPuzzleId(c_JSONObject t_puzzle){
		if(t_puzzle==null){
			return -1;
		}
		return t_puzzle.p_GetItem3("p",-1);
	}
	public static int m_getPuzzleStatus(c_JSONObject t_puzzle){
		if(t_puzzle==null){
			return 0;
		}
		return t_puzzle.p_GetItem3("s",0);
	}
	public static int m_getWordStatus(c_JSONObject t_puzzle,int t_index){
		if(t_puzzle==null){
			return 0;
		}
		// Word status keys are "s" plus the index, so index 3 reads "s3", separate from the
		// puzzle's own "s".
		return t_puzzle.p_GetItem3("s"+String.valueOf(t_index),0);
	}
	public static c_JSONArray m_getPurchaseLetters(c_JSONObject t_puzzle,int t_index){
		if(t_puzzle==null){
			// An empty array is returned rather than null, but it is not attached to the puzzle.
			// Adding to it stores nothing until setPurchasedLetters runs.
			return new c_JSONArray().m_JSONArray_new();
		}
		String t_key="o"+String.valueOf(t_index);
		if(t_puzzle.p_isWrongTypeOrMissing(t_key,2)){
			return new c_JSONArray().m_JSONArray_new();
		}
		return bb_std_lang.as(c_JSONArray.class,t_puzzle.p_GetItem(t_key));
	}
	public static c_JSONArray m_getSavedBoards(c_JSONObject t_combo){
		if(t_combo==null || t_combo.p_isWrongTypeOrMissing("boards",2)){
			return null;
		}
		return bb_std_lang.as(c_JSONArray.class,t_combo.p_GetItem("boards"));
	}
	public static int m_getNextPuzzleId(){
		// Defaults to 1 when no next id has been recorded.
		return m_langPack.p_GetItem3("next",1);
	}
	public static void m_setPuzzleId(c_JSONObject t_puzzle,int t_puzzleId){
		t_puzzle.p_AddPrim2("p",t_puzzleId);
	}
	public static void m_setPuzzleStatus(c_JSONObject t_puzzle,int t_status){
		t_puzzle.p_AddPrim2("s",t_status);
	}
	public static void m_setWordStatus(c_JSONObject t_puzzle,int t_wordIndex,int t_wordStatus){
		t_puzzle.p_AddPrim2("s"+String.valueOf(t_wordIndex),t_wordStatus);
	}
	public static void m_setPurchasedLetters(c_JSONObject t_puzzle,int t_index,c_JSONArray t_letters){
		t_puzzle.p_AddItem("o"+String.valueOf(t_index),t_letters);
	}
	public static void m_addPuzzleState(c_JSONObject t_combo,c_JSONObject t_puzzle){
		c_JSONArray t_puzzles;
		// The array is created and attached on first use, and each puzzle is appended at its end.
		if(t_combo.p_isWrongTypeOrMissing("puzzles",2)){
			t_puzzles=new c_JSONArray().m_JSONArray_new();
			t_combo.p_AddItem("puzzles",t_puzzles);
		}else{
			t_puzzles=bb_std_lang.as(c_JSONArray.class,t_combo.p_GetItem("puzzles"));
		}
		t_puzzles.p_AddItem2(t_puzzle);
	}
	public static void m_addBoardState(c_JSONObject t_combo,String t_board){
		c_JSONArray t_boards;
		if(t_combo.p_isWrongTypeOrMissing("boards",2)){
			t_boards=new c_JSONArray().m_JSONArray_new();
			t_combo.p_AddItem("boards",t_boards);
		}else{
			t_boards=bb_std_lang.as(c_JSONArray.class,t_combo.p_GetItem("boards"));
		}
		t_boards.p_AddPrim8(t_board);
	}
	public static void m_setComboState(c_JSONObject t_combo){
		m_langPack.p_AddItem("combo",t_combo);
	}
	public static void m_setNextPuzzleId(int t_next){
		m_langPack.p_AddPrim2("next",t_next);
	}
	public static void m_deleteComboState(){
		// Only the combo is removed; "next" stays in the pack.
		m_langPack.p_RemoveItem("combo");
	}
}
