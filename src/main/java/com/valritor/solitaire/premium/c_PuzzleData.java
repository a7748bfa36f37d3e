/*
 * Holds one puzzle's word list and its solving progress. The puzzle's data.txt is Base64-decoded,
 * XOR-decoded with the SKU prefix and then UTF-8-decoded. The words under the current UI
 * language's header are parsed, and a sorted copy is built for lookups. Saved JSON state is
 * applied word by word by id, and can be written back with p_stateToJSON. The state must be
 * applied after loading, because it walks the loaded word list.
 */
package com.valritor.solitaire.premium;

class c_PuzzleData{
	int m_puzzleId=0;
	String m_imageFolder="";
	String m_imageFile="";
	c_ArrayList8 m_wordList=null;
	c_ArrayList8 m_sortedList=null;
	int m_status=0;
	public c_PuzzleData() {
	}
	public final c_PuzzleData m_PuzzleData_new(int t_id,String t_data){
		m_puzzleId=t_id;
		return this;
	}
	/**
	 * This is a linear scan with an exact, case-sensitive comparison. Duplicates are checked
	 * against the already uppercased word.
	 */
	public final boolean p_hasWord(String t_word){
		c_IEnumerator3 t_=m_wordList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_WordData t_wd=t_.p_NextObject();
			if(t_wd.m_word.compareTo(t_word)==0){
				return true;
			}
		}
		return false;
	}
	public final void p_loadWordList(String t_data){
		m_wordList=(new c_ArrayList8()).m_ArrayList_new();
		String[] t_lines=bb_std_lang.split(t_data,"\n");
		int t_state=0;
		String[] t_=t_lines;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			String t_line=t_[t_2];
			t_2=t_2+1;
			t_line=t_line.trim();
			if(t_line.length()!=0){
				if(t_state==0){
					// a "[code]" header line starts the word list for that UI language
					if(t_line.charAt(0)==91){
						t_line=bb_std_lang.replace(t_line,"[","");
						t_line=bb_std_lang.replace(t_line,"]","");
						t_line=t_line.trim();
						t_line=t_line.toLowerCase();
						if(t_line.compareTo(bb_director.g_uiLanguageCode(true))==0){
							t_state=1;
						}
					}
				}else{
					int t_id=0;
					String[] t_words=bb_std_lang.split(t_line,",");
					String[] t_3=t_words;
					int t_4=0;
					while(t_4<bb_std_lang.length(t_3)){
						String t_word=t_3[t_4];
						t_4=t_4+1;
						t_word=t_word.trim();
						// Empty entries, for example from ",,", are skipped without a message.
						if(t_word.length()==0){
						}else{
							// Rejected words are printed with the puzzle id and skipped. Ids count
							// only accepted words. For example, "cat, dog-x, cow" gives CAT id 0
							// and COW id 1.
							if(t_word.length()>15){
								bb_std_lang.print("ERROR: word "+t_word+" is too long in "+String.valueOf(m_puzzleId));
							}else{
								if(t_word.indexOf(" ")!=-1 || t_word.indexOf("-")!=-1 || t_word.indexOf("'")!=-1 || t_word.indexOf(".")!=-1){
									bb_std_lang.print("ERROR: cannot use word "+t_word+" in "+String.valueOf(m_puzzleId));
								}else{
									c_WordData t_w=(new c_WordData()).m_WordData_new();
									t_w.m_id=t_id;
									t_w.m_puzzleId=m_puzzleId;
									// The Eszett flag is passed as true only when the UI language
									// id is 5.
									if(bb_director.g_uiLanguageId==5){
										t_w.p_setWord(bb_utilities.g_toUpperWithEszett(t_word,true));
									}else{
										t_w.p_setWord(bb_utilities.g_toUpperWithEszett(t_word,false));
									}
									if(p_hasWord(t_w.m_word)){
										bb_std_lang.print("ERROR: duplicate word "+t_w.m_word+" in "+String.valueOf(m_puzzleId));
									}else{
										m_wordList.p_Add4(t_w);
										t_id+=1;
									}
								}
							}
						}
					}
					// Only the first non-empty line after the matching header is read. Parsing
					// stops there.
					break;
				}
			}
		}
		m_wordList.p_Size();
	}
	/**
	 * The sorted copy holds the same word objects, so a status change made through either list
	 * shows in both.
	 */
	public final c_ArrayList8 p_createSortedList(){
		m_sortedList=(new c_ArrayList8()).m_ArrayList_new();
		m_sortedList.p_AddAll(m_wordList);
		// p_getFirstMatchingWord searches this list, so it needs p_createSortedList to have run
		// first; p_loadContent does this.
		m_sortedList.p_Sort(false,(new c_WordSorter()).m_WordSorter_new());
		return m_sortedList;
	}
	public final void p_loadContent(){
		String t_str="puzzles/"+String.valueOf(m_puzzleId)+"/";
		// If the file has no header for the UI language, the word list ends up empty.
		String t_data2=bb_std_lang.fromChars(c_UTF8.m_decode(c_XORCipher.m_decode2(c_Base64.m_decode(bb_app.g_LoadString(t_str+"data.txt")),bb_.g_currencyManager.p_SKUPrefix())));
		m_imageFolder=t_str;
		m_imageFile="1.jpg";
		p_loadWordList(t_data2);
		p_createSortedList();
	}
	/**
	 * Each word's status and purchased-letter mask are looked up by that word's id, so the ids
	 * must match those given by p_loadWordList.
	 */
	public final void p_setState(c_JSONObject t_json){
		m_status=c_ProgressManager.m_getPuzzleStatus(t_json);
		c_IEnumerator3 t_=m_wordList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_WordData t_w=t_.p_NextObject();
			int t_status=c_ProgressManager.m_getWordStatus(t_json,t_w.m_id);
			c_JSONArray t_mask=c_ProgressManager.m_getPurchaseLetters(t_json,t_w.m_id);
			t_w.p_setState2(t_status,t_mask);
		}
	}
	/**
	 * Content has to be loaded before the state is applied, because p_setState iterates the loaded
	 * words.
	 */
	public static c_PuzzleData m_fromSavedState(c_JSONObject t_json){
		int t_pId=c_ProgressManager.m_getPuzzleId(t_json);
		c_PuzzleData t_pd=(new c_PuzzleData()).m_PuzzleData_new2();
		t_pd.m_puzzleId=t_pId;
		t_pd.p_loadContent();
		t_pd.p_setState(t_json);
		return t_pd;
	}
	public static c_PuzzleData m_createNew(int t_id){
		c_PuzzleData t_pd=(new c_PuzzleData()).m_PuzzleData_new2();
		t_pd.m_puzzleId=t_id;
		t_pd.p_loadContent();
		// No words for the UI language (e.g. no such puzzle file) means the puzzle did not load.
		if(t_pd.m_wordList.p_Size()==0){
			return null;
		}
		return t_pd;
	}
	public final int p_getLetterCount(){
		int t_count=0;
		c_IEnumerator3 t_=m_wordList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_WordData t_wd=t_.p_NextObject();
			// Letters are counted on the uppercased words.
			t_count+=t_wd.m_word.length();
		}
		return t_count;
	}
	/**
	 * A puzzle status of 1 short-circuits the check. Otherwise every word must report itself as
	 * solved; an empty list counts as solved.
	 */
	public final boolean p_isSolved(){
		if(m_status==1){
			return true;
		}
		for(int t_i=0;t_i<m_wordList.p_Size();t_i=t_i+1){
			if(!m_wordList.p_Get2(t_i).p_isSolved()){
				return false;
			}
		}
		return true;
	}
	public final boolean p_hasSolvableWords(){
		c_IEnumerator3 t_=m_wordList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_WordData t_w=t_.p_NextObject();
			if(!t_w.p_isSolved()){
				if(t_w.m_isSolvable){
					return true;
				}
			}
		}
		return false;
	}
	public final int p_getSolvedCount(){
		if(m_status==1){
			return m_wordList.p_Size();
		}
		int t_count=0;
		for(int t_i=0;t_i<m_wordList.p_Size();t_i=t_i+1){
			if(m_wordList.p_Get2(t_i).m_status==1){
				t_count+=1;
			}
		}
		return t_count;
	}
	public final c_WordData p_getFirstMatchingWord(String t_word,boolean t_ignoreSolved){
		for(int t_i=0;t_i<m_sortedList.p_Size();t_i=t_i+1){
			c_WordData t_wd=m_sortedList.p_Get2(t_i);
			// When t_ignoreSolved is true, solved words are skipped, so a duplicate-looking entry
			// further down can still match.
			if(!t_ignoreSolved || !t_wd.p_isSolved()){
				if(t_wd.m_word.compareTo(t_word)==0){
					return t_wd;
				}
			}
		}
		return null;
	}
	public final void p_markAsSolved(c_WordData t_wd){
		t_wd.m_status=1;
		// The puzzle status becomes 1 once the number of words with status 1 equals the list size.
		int t_solved=p_getSolvedCount();
		if(t_solved==m_wordList.p_Size()){
			m_status=1;
		}
	}
	public final c_JSONObject p_stateToJSON(){
		c_JSONObject t_json=(new c_JSONObject()).m_JSONObject_new();
		c_ProgressManager.m_setPuzzleId(t_json,m_puzzleId);
		c_ProgressManager.m_setPuzzleStatus(t_json,m_status);
		c_IEnumerator3 t_=m_wordList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_WordData t_w=t_.p_NextObject();
			c_ProgressManager.m_setWordStatus(t_json,t_w.m_id,t_w.m_status);
			c_JSONArray t_ja=t_w.p_purchasedToJSON();
			// Purchased letters are stored only for words that have at least one. p_setState still
			// asks for a mask for every word.
			if(t_ja.m_values.p_Count()>0){
				c_ProgressManager.m_setPurchasedLetters(t_json,t_w.m_id,t_ja);
			}
		}
		return t_json;
	}
	public final c_ArrayList8 p_getSolvableWords(){
		c_ArrayList8 t_list=(new c_ArrayList8()).m_ArrayList_new();
		c_IEnumerator3 t_=m_wordList.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_WordData t_w=t_.p_NextObject();
			if(!t_w.p_isSolved()){
				if(t_w.m_isSolvable){
					t_list.p_Add4(t_w);
				}
			}
		}
		return t_list;
	}
	public final c_PuzzleData m_PuzzleData_new2(){
		return this;
	}
}
