/*
 * Holds one puzzle word and a per-letter flag array in which 1 marks a revealed letter. p_setWord
 * chooses the starting reveals by a repeatable seeded draw. p_setState2 and p_purchasedToJSON load
 * and save those marks as index lists, and p_applyHint reveals more. p_looksLike compares words
 * only by length, mark pattern and the letters at marked positions.
 */
package com.valritor.solitaire.premium;

class c_WordData{
	int m_id;
	int m_puzzleId;
	String m_word;
	int[] m_letterStatus;
	int m_status;
	boolean m_isSolvable;
	public c_WordData(){
		this.m_id = 0;
		this.m_puzzleId = 0;
		this.m_word = "";
		this.m_letterStatus = bb_std_lang.emptyIntArray;
		this.m_status = 0;
		this.m_isSolvable = false;
	}
	public final void p_setWord(String p_word){
		// Spaces and hyphens are stripped, so the letter flags line up with the stripped word.
		this.m_word=bb_std_lang.replace(bb_std_lang.replace(p_word," ",""),"-","");
		this.m_letterStatus=new int[this.m_word.length()];
		// Seed from the word itself so the pre-revealed letters are always the same
		int _curSeed=bb_random.g_Seed;
		bb_random.g_Seed=this.m_word.charAt(0)*this.m_word.charAt(1);
		float _purchasePercentage=0.15f;
		if(bb_.g_currencyManager.p_getBalance(0)<=c_CurrencyManager.m_HINT_COST_LETTER*2){
			_purchasePercentage=0.17f;
		}
		// The puzzle id overrides the balance-based share, so m_puzzleId must be set before this
		// call.
		if(this.m_puzzleId<=5){
			_purchasePercentage=0.6f;
		}else if(this.m_puzzleId<=10){
			_purchasePercentage=0.45f;
		}
		// The count is truncated. For example, 8 letters at 0.15 give 1.2, so 1 letter is
		// revealed; at 0.6 they give 4.8, so 4 letters are revealed.
		int _letterCount=(int)(this.m_word.length()*_purchasePercentage);
		while(_letterCount>0){
			int _ri=(int)bb_random.g_Rnd3((float)(this.m_word.length()));
			if(this.m_letterStatus[_ri]==0){
				this.m_letterStatus[_ri]=1;
				_letterCount=_letterCount-1;
			}
		}
		bb_random.g_Seed=_curSeed;
	}
	public final void p_setState2(int p_status,c_JSONArray p_jLetters){
		this.m_status=p_status;
		// Marks are only added, never cleared, and a null list leaves the existing marks
		// unchanged.
		if(p_jLetters!=null){
			int i=0;
			while(i<bb_std_lang.length(this.m_letterStatus)){
				if(p_jLetters.p_Contains3(i)){
					this.m_letterStatus[i]=1;
				}
				i=i+1;
			}
		}
	}
	public final boolean p_isSolved(){
		return this.m_status==1;
	}
	public final c_JSONArray p_purchasedToJSON(){
		c_JSONArray _jLetters=new c_JSONArray().m_JSONArray_new();
		int i=0;
		while(i<bb_std_lang.length(this.m_letterStatus)){
			if(this.m_letterStatus[i]==1){
				_jLetters.p_AddPrim6(i);
			}
			i=i+1;
		}
		return _jLetters;
	}
	/**
	 * Unmarked positions are ignored. For example, "CAT" and "COT" with only index 0 marked look
	 * alike.
	 */
	public final boolean p_looksLike(c_WordData p_other){
		if(this.m_word.length()!=p_other.m_word.length()){
			return false;
		}
		int i=0;
		while(i<bb_std_lang.length(this.m_letterStatus)){
			if(this.m_letterStatus[i]!=p_other.m_letterStatus[i]){
				return false;
			}
			if(this.m_letterStatus[i]==1 && this.m_word.charAt(i)!=p_other.m_word.charAt(i)){
				return false;
			}
			i=i+1;
		}
		return true;
	}
	public final void p_revealLetter(int p_letterIndex){
		this.m_letterStatus[p_letterIndex]=1;
	}
	public final boolean p_applyHint(boolean p_revealAll){
		// Starts at a random index and walks forward, wrapped into 0..length-1, visiting each
		// index once. It returns false when every letter is already revealed.
		int _letterIndex=(int)bb_random.g_Rnd3((float)(bb_std_lang.length(this.m_letterStatus)));
		int _start=_letterIndex;
		boolean _anyRevealed=false;
		do{
			if(this.m_letterStatus[_letterIndex]==0){
				p_revealLetter(_letterIndex);
				if(!p_revealAll){
					return true;
				}
				_anyRevealed=true;
			}
			_letterIndex=_letterIndex+1;
			_letterIndex=bb_utilities.g_wrapNumber(_letterIndex,0,bb_std_lang.length(this.m_letterStatus)-1);
		}while(!(_letterIndex==_start));
		return _anyRevealed;
	}
	public final c_WordData m_WordData_new(){
		return this;
	}
}
