package com.valritor.solitaire.premium;

import java.util.Arrays;
import org.junit.Test;
import static org.junit.Assert.*;
import static com.valritor.solitaire.premium.GameHarness.*;

/** The rules the jobs rest on, related cases grouped, through the game's own classes. */
public class RulesTest{

	static String ids(c_ComboData c){
		StringBuilder t_s=new StringBuilder();
		for(int t_i=0;t_i<c.m_puzzles.p_Size();t_i++){
			t_s.append(c.m_puzzles.p_Get2(t_i).m_puzzleId).append(' ');
		}
		return t_s.toString().trim();
	}

	static String board(c_StringArrayList b){
		StringBuilder t_s=new StringBuilder();
		for(int t_i=0;t_i<b.p_Size();t_i++){
			t_s.append(b.p_GetString(t_i).length()==0 ? "." : b.p_GetString(t_i));
		}
		return t_s.toString();
	}

	static String sorted(String s){
		char[] t_c=s.replace(".","").replace("*","").toCharArray();
		Arrays.sort(t_c);
		return new String(t_c);
	}

	static String unsolvedLetters(c_ComboData c){
		StringBuilder t_s=new StringBuilder();
		for(int t_i=0;t_i<c.m_puzzles.p_Size();t_i++){
			c_ArrayList8 t_w=c.m_puzzles.p_Get2(t_i).m_wordList;
			for(int t_j=0;t_j<t_w.p_Size();t_j++){
				if(!t_w.p_Get2(t_j).p_isSolved()){
					t_s.append(t_w.p_Get2(t_j).m_word);
				}
			}
		}
		return sorted(t_s.toString());
	}

	static c_WordData word(c_ComboData c,int puzzleId,String w){
		return c.p_getPuzzle(puzzleId).p_getFirstMatchingWord(w,false);
	}

	@Test public void comboBuilding(){
		title();
		assertEquals(135,c_PuzzleManager.m_MAX_LETTER_COUNT);
		// English letters: puzzles 1-4 hold 30+31+30+29 = 120, puzzle 5 would bring 149.
		c_ComboData t_c=c_ComboData.m_createNew(1);
		assertEquals("1 2 3 4",ids(t_c));
		assertEquals(120,unsolvedLetters(t_c).length());
		c_PuzzleManager.m_MAX_LETTER_COUNT=120;
		assertEquals("1 2 3 4",ids(c_ComboData.m_createNew(1)));
		c_PuzzleManager.m_MAX_LETTER_COUNT=119;
		assertEquals("1 2 3",ids(c_ComboData.m_createNew(1)));
		c_PuzzleManager.m_MAX_LETTER_COUNT=135;
		// Puzzle 0 and ids past 8 have no file: skipped, and they add no letters.
		assertEquals("1 2 3 4",ids(c_ComboData.m_createNew(0)));
		assertEquals("5 6 7 8",ids(c_ComboData.m_createNew(5)));
		assertNull(c_ComboData.m_createNew(9));
		// Progress walks the catalogue combo by combo and then runs out.
		c_PuzzleManager t_pm=bb_.g_puzzleManager;
		t_pm.p_advanceProgress(t_pm.p_getCurrentCombo());
		assertEquals(5,c_ProgressManager.m_getNextPuzzleId());
		assertEquals("5 6 7 8",ids(t_pm.p_getCurrentCombo()));
		t_pm.p_advanceProgress(t_pm.p_getCurrentCombo());
		assertEquals(9,c_ProgressManager.m_getNextPuzzleId());
		assertNull(t_pm.p_getCurrentCombo());
	}

	@Test public void linearAndShuffledDealing(){
		title();
		c_ComboData t_c=c_ComboData.m_createNew(1);
		String t_all=unsolvedLetters(t_c);
		// Linear: smallest board first, in puzzle and word order; spare cells of the last board "*".
		String[] t_b=new String[5];
		for(int t_i=0;t_i<5;t_i++){
			t_b[t_i]=board(t_c.m_boards.p_Get2(t_i));
			assertEquals((t_i+3)*(t_i+3),t_b[t_i].length());
		}
		assertEquals(sorted("SUNSANDWA"),sorted(t_b[0]));
		assertEquals(t_all,sorted(t_b[0]+t_b[1]+t_b[2]+t_b[3]+t_b[4]));
		assertFalse((t_b[0]+t_b[1]+t_b[2]+t_b[3]).contains("*"));
		assertEquals(15,t_b[4].replaceAll("[^*]","").length());
		// Shuffled: largest board first, solved words left out, spare cells empty.
		t_c.p_markAsSolved(word(t_c,1,"SUN"));
		t_c.p_shuffleBoardContent(false);
		String t_s="";
		for(int t_i=0;t_i<5;t_i++){
			t_b[t_i]=board(t_c.m_boards.p_Get2(t_i));
			t_s+=t_b[t_i];
		}
		assertEquals(117,unsolvedLetters(t_c).length());
		assertEquals(unsolvedLetters(t_c),sorted(t_s));
		assertFalse(t_s.contains("*"));
		assertEquals(".........",t_b[0]);
		assertEquals(9,t_b[1].replaceAll("[^.]","").length());
		assertFalse((t_b[2]+t_b[3]+t_b[4]).contains("."));
	}

	static void setBoard(c_StringArrayList b,String cells){
		for(int t_i=0;t_i<b.p_Size();t_i++){
			String t_l=t_i<cells.length() ? cells.substring(t_i,t_i+1) : "Q";
			b.p_SetString(t_i,t_l.equals(".") ? "" : t_l);
		}
	}

	static String states(c_TileLayer l){
		String t_s="";
		for(int t_i=0;t_i<l.m_tiles.p_Size();t_i++){
			c_Tile t_t=l.m_tiles.p_Get2(t_i);
			t_s+=t_t.p_visible() ? String.valueOf(t_t.p_state()) : "h";
		}
		return t_s;
	}

	static String solvable(c_ComboData c){
		String t_s="";
		for(int t_i=0;t_i<c.m_puzzles.p_Size();t_i++){
			c_ArrayList8 t_w=c.m_puzzles.p_Get2(t_i).p_getSolvableWords();
			for(int t_j=0;t_j<t_w.p_Size();t_j++){
				t_s+=t_w.p_Get2(t_j).m_puzzleId+t_w.p_Get2(t_j).m_word+" ";
			}
		}
		return t_s.trim();
	}

	static void remove(c_TileArea a,int... cells){
		for(int t_i:cells){
			c_Tile t_t=a.m_tileLayers.p_Get2(0).m_tiles.p_Get2(t_i);
			t_t.p_state2(2);
			a.m_selectedTiles.p_Add10(t_t);
		}
		a.p_removeSelectedTiles();
	}

	@Test public void tileCoveringAndSolvability(){
		title();
		c_ComboData t_c=c_ComboData.m_createNew(1);
		setBoard(t_c.m_boards.p_Get2(0),"SUNSANDWA");
		setBoard(t_c.m_boards.p_Get2(1),"VERL************");
		setBoard(t_c.m_boards.p_Get2(2),"");
		setBoard(t_c.m_boards.p_Get2(4),"*************************************************");
		c_TileArea t_a=new c_TileArea().m_TileArea_new(756,764,null);
		t_a.p_initWith(t_c);
		// Only the top board is open; each of its tiles covers a 2x2 block of the board below.
		assertEquals("000000000",states(t_a.m_tileLayers.p_Get2(0)));
		assertEquals("1111111111111111",states(t_a.m_tileLayers.p_Get2(1)));
		assertEquals(9,t_a.m_enabledTiles.p_Size());
		// "*" fillers show only while covered.
		assertEquals(49,states(t_a.m_tileLayers.p_Get2(4)).replace("h","").length());
		// WAVE's V and E are covered; DEER has no open letters.
		assertEquals("1SAND 1SUN 4SUN",solvable(t_c));
		assertTrue(t_a.m_hasSolvableWords);
		// Removing the centre tile opens nothing: its neighbours still cover the block.
		remove(t_a,4);
		assertEquals("1111111111111111",states(t_a.m_tileLayers.p_Get2(1)));
		assertEquals("SUNS.NDWA",board(t_c.m_boards.p_Get2(0)));
		// Solving SUN clears the top row and opens the first row below it.
		t_c.p_markAsSolved(word(t_c,1,"SUN"));
		remove(t_a,0,1,2);
		assertEquals("hhh0h0000",states(t_a.m_tileLayers.p_Get2(0)));
		assertEquals("000011111111111",states(t_a.m_tileLayers.p_Get2(1)).substring(0,15));
		assertEquals("...S.NDWA",board(t_c.m_boards.p_Get2(0)));
		// Each letter needs its own open tile: one E does not make DEER; U is gone for puzzle 4's SUN.
		assertEquals("1SAND 1WAVE",solvable(t_c));
		// A board with nothing to spell blocks input.
		remove(t_a,3,5,6,7,8);
		t_c.p_markAsSolved(word(t_c,1,"SAND"));
		t_a.p_updateWordSolvability();
		assertEquals("",solvable(t_c));
		assertFalse(t_a.m_hasSolvableWords);
		// Open "*" fillers vanish and cover nothing.
		assertEquals("0000hhhhhhhhhhhh",states(t_a.m_tileLayers.p_Get2(1)));
		assertEquals("1111111111000000000000000",states(t_a.m_tileLayers.p_Get2(2)));
	}

	@Test public void wordMatchingAlreadyUsedVsWrong(){
		c_PuzzleScene t_ps=play();
		c_ComboData t_c=t_ps.m_combo;
		// SUN is in puzzles 1 and 4: the first unsolved one matches, then the next one.
		c_WordData t_sun1=t_c.p_getFirstMatchingWord("SUN",true);
		assertEquals(1,t_sun1.m_puzzleId);
		t_c.p_markAsSolved(t_sun1);
		c_WordData t_sun4=t_c.p_getFirstMatchingWord("SUN",true);
		assertEquals(4,t_sun4.m_puzzleId);
		t_c.p_markAsSolved(t_sun4);
		assertNull(t_c.p_getFirstMatchingWord("SUN",true));
		assertSame(t_sun1,t_c.p_getFirstMatchingWord("SUN",false));
		t_ps.p_onWordSubmitted("SUN");
		assertEquals("Already found!",t_ps.m_wordArea.m_errorLabel.p_text());
		frames(180);
		t_ps.p_onWordSubmitted("SNU");
		assertEquals("Wrong word!",t_ps.m_wordArea.m_errorLabel.p_text());
		// A puzzle is solved once all its words are.
		c_PuzzleData t_p4=t_c.p_getPuzzle(4);
		for(int t_i=0;t_i<t_p4.m_wordList.p_Size();t_i++){
			assertFalse(t_p4.p_isSolved());
			t_c.p_markAsSolved(t_p4.m_wordList.p_Get2(t_i));
		}
		assertTrue(t_p4.p_isSolved());
		assertEquals(8,t_c.p_getSolvedWordCount());
	}

	@Test public void hints(){
		c_PuzzleScene t_ps=play();
		c_CurrencyManager t_cm=bb_.g_currencyManager;
		c_WordData t_w=t_ps.m_wordArea.p_getCurrentWord();
		int t_shown=shown(t_w);
		assertTrue(t_shown<t_w.m_word.length()-1);
		// A letter costs 30 and shows one more letter; the word costs 90 and shows the rest; with
		// fewer coins nothing is shown or charged.
		t_cm.p_setBalance(0,29);
		t_ps.p_onButtonPressed(t_ps.m_helpDialog,0);
		assertEquals(t_shown,shown(t_w));
		t_cm.p_setBalance(0,30);
		t_ps.p_onButtonPressed(t_ps.m_helpDialog,0);
		assertEquals(0,t_cm.p_getBalance(0));
		assertEquals(t_shown+1,shown(t_w));
		t_cm.p_setBalance(0,89);
		t_ps.p_onButtonPressed(t_ps.m_helpDialog,1);
		assertEquals(t_shown+1,shown(t_w));
		t_cm.p_setBalance(0,90);
		t_ps.p_onButtonPressed(t_ps.m_helpDialog,1);
		assertEquals(0,t_cm.p_getBalance(0));
		assertEquals(t_w.m_word.length(),shown(t_w));
		// Nothing left to show: no charge.
		t_cm.p_setBalance(0,1000);
		t_ps.p_onButtonPressed(t_ps.m_helpDialog,0);
		t_ps.p_onButtonPressed(t_ps.m_helpDialog,1);
		assertEquals(1000,t_cm.p_getBalance(0));
		// Letters shown up front come from the word itself, whatever the global seed, which is kept;
		// the share is 0.6 up to puzzle 5, 0.45 up to 10, then 0.15, or 0.17 when coins are short.
		int[] t_puzzleIds={3,8,20,20};
		int[] t_expect={7,5,1,2};
		for(int t_i=0;t_i<4;t_i++){
			t_cm.p_setBalance(0,t_i==3 ? 60 : 200);
			c_WordData t_a=new c_WordData().m_WordData_new();
			c_WordData t_b=new c_WordData().m_WordData_new();
			t_a.m_puzzleId=t_b.m_puzzleId=t_puzzleIds[t_i];
			bb_random.g_Seed=t_i;
			t_a.p_setWord("ABCDEF-GHI JKL");
			assertEquals(t_i,bb_random.g_Seed);
			bb_random.g_Seed=t_i+7;
			t_b.p_setWord("ABCDEFGHIJKL");
			assertEquals("ABCDEFGHIJKL",t_a.m_word);
			assertEquals(t_expect[t_i],shown(t_a));
			assertArrayEquals(t_a.m_letterStatus,t_b.m_letterStatus);
		}
	}

	static int shown(c_WordData w){
		int t_n=0;
		for(int t_s:w.m_letterStatus){
			t_n+=t_s;
		}
		return t_n;
	}

	static int version(){
		return bb_director.g_sharedPreferences.p_GetItem3("ver",0);
	}

	@Test public void currency(){
		boot();
		c_CurrencyManager t_cm=bb_.g_currencyManager;
		assertEquals(200,t_cm.p_getBalance(0));
		assertEquals(5,t_cm.p_getBalance(1));
		// Balances never go below 0.
		t_cm.p_setBalance(0,-5);
		assertEquals(0,t_cm.p_getBalance(0));
		t_cm.p_setBalance(0,50);
		t_cm.p_addToBalance(0,-80);
		assertEquals(0,t_cm.p_getBalance(0));
		t_cm.p_addToBalance(1,3);
		assertEquals(8,t_cm.p_getBalance(1));
		// An unknown currency reads 0 and is never stored; an unchanged balance saves nothing.
		int t_ver=version();
		t_cm.p_setBalance(2,99);
		t_cm.p_addToBalance(-1,99);
		t_cm.p_setBalance(1,8);
		assertEquals(0,t_cm.p_getBalance(2));
		assertEquals(0,t_cm.p_getBalance(-1));
		assertEquals(t_ver,version());
		assertEquals(2,t_cm.m_balances.m_values.p_Count());
		// Unreadable saved balances fall back to the start balances.
		bb_director.g_sharedPreferences.p_AddPrim4("cur","!!");
		assertEquals(200,new c_CurrencyManager().m_CurrencyManager_new("").p_getBalance(0));
	}

	static c_Date date(String iso){
		return new c_Date().m_Date_new3(iso);
	}

	static String shifted(String iso,int d,int h,int m,int s){
		c_Date t_d=date(iso);
		t_d.p_shiftBy(d,h,m,s);
		return t_d.p_toISOString();
	}

	@Test public void dateArithmetic(){
		assertEquals("2023-03-01T00:00:00.000",shifted("2023-02-28T00:00:00.000",1,0,0,0));
		assertEquals("2024-02-29T00:00:00.000",shifted("2024-02-28T00:00:00.000",1,0,0,0));
		assertEquals("2100-03-01T00:00:00.000",shifted("2100-02-28T00:00:00.000",1,0,0,0));
		assertEquals("2000-02-29T00:00:00.000",shifted("2000-03-01T00:00:00.000",-1,0,0,0));
		assertEquals("2024-05-01T00:00:00.000",shifted("2024-04-30T00:00:00.000",1,0,0,0));
		assertEquals("2024-12-31T23:59:59.000",shifted("2025-01-01T00:00:00.000",0,0,0,-1));
		assertEquals("2025-01-01T00:30:00.000",shifted("2024-12-31T20:30:00.000",0,4,0,0));
		assertEquals("2025-01-02T22:00:00.000",shifted("2024-12-31T23:00:00.000",0,47,0,0));
		assertEquals("2024-07-01T02:01:39.000",shifted("2024-06-30T23:59:59.000",0,0,0,7300));
		assertEquals("2024-08-31T23:58:50.000",shifted("2024-09-01T00:00:00.000",0,0,0,-70));
		assertEquals("2024-06-03T08:30:00.000",shifted("2024-06-03T09:00:00.000",0,0,-30,0));
		// The text form reads back; dates order field by field.
		c_Date t_a=date("2024-03-05T07:08:09.010");
		assertEquals("2024-03-05T07:08:09.010",t_a.p_toISOString());
		assertEquals(1,t_a.p_Compare4(date("2024-03-05T07:08:09.009")));
		assertEquals(-1,t_a.p_Compare4(date("2024-03-06T00:00:00.000")));
		assertEquals(-1,t_a.p_Compare4(date("2025-01-01T00:00:00.000")));
		assertEquals(0,t_a.p_Compare4(new c_Date().m_Date_new2(new int[]{2024,3,5,7,8,9,10})));
		// Differences in seconds, across month and year ends.
		assertEquals(2*86400,c_Date.m_diffInSeconds(date("2024-02-28T12:00:00"),date("2024-03-01T12:00:00")));
		assertEquals(86400-3600,c_Date.m_diffInSeconds(date("2024-12-31T12:00:00"),date("2025-01-01T11:00:00")));
		assertEquals(731*86400,c_Date.m_diffInSeconds(date("2023-06-01T00:00:00"),date("2025-06-01T00:00:00")));
		assertEquals(-1,c_Date.m_diffInSeconds(date("2024-01-01T00:00:00"),date("2023-12-31T00:00:00")));
	}

	/** Moves the host's date to the given UTC time. */
	static void setNow(String iso){
		m_game.m_epochMs=java.time.Instant.parse(iso+"Z").toEpochMilli()-m_game.m_clock;
	}

	@Test public void bonusAlarms(){
		title();
		// Choosing a language sets the periodic bonus 4 hours ahead.
		assertEquals("2024-06-03T13:00",c_BonusManager.m_getBonusAlarm(1).p_toISOString().substring(0,16));
		assertFalse(c_BonusManager.m_processBonusAlarm(1));
		// Without force an alarm is kept; it pays once, however late, then runs from now.
		setNow("2024-06-30T22:30:00");
		c_BonusManager.m_setNextPeriodicAlarm(false);
		assertTrue(c_BonusManager.m_processBonusAlarm(1));
		assertEquals(250,bb_.g_currencyManager.p_getBalance(0));
		assertEquals("2024-07-01T02:30:00.000",c_BonusManager.m_getBonusAlarm(1).p_toISOString());
		assertFalse(c_BonusManager.m_processBonusAlarm(1));
		setNow("2024-12-31T22:30:00");
		c_BonusManager.m_setNextPeriodicAlarm(true);
		assertEquals("2025-01-01T02:30:00.000",c_BonusManager.m_getBonusAlarm(1).p_toISOString());
		// Tokens regenerate one per 30 minutes missed, up to 5; the alarm then stops.
		bb_.g_currencyManager.p_setBalance(1,0);
		c_BonusManager.m_setBonusAlarm(0,date("2024-12-31T23:40:00.000"));
		setNow("2025-01-01T00:41:00");
		assertTrue(c_BonusManager.m_processBonusAlarm(0));
		assertEquals(3,bb_.g_currencyManager.p_getBalance(1));
		assertEquals("2025-01-01T01:10:00.000",c_BonusManager.m_getBonusAlarm(0).p_toISOString());
		restart();
		setNow("2025-01-01T01:10:00");
		assertTrue(c_BonusManager.m_processBonusAlarm(0));
		assertEquals(4,bb_.g_currencyManager.p_getBalance(1));
		assertEquals("2025-01-01T01:40:00.000",c_BonusManager.m_getBonusAlarm(0).p_toISOString());
		setNow("2025-01-01T03:00:00");
		assertTrue(c_BonusManager.m_processBonusAlarm(0));
		assertEquals(5,bb_.g_currencyManager.p_getBalance(1));
		assertNull(c_BonusManager.m_getBonusAlarm(0));
		assertFalse(c_BonusManager.m_processBonusAlarm(0));
	}

	@Test public void savedStateRoundTrips(){
		title();
		c_ComboData t_c=bb_.g_puzzleManager.p_getCurrentCombo();
		t_c.p_markAsSolved(word(t_c,1,"SUN"));
		c_WordData t_w=word(t_c,2,"TREE");
		t_w.p_applyHint(false);
		int[] t_mask=t_w.m_letterStatus.clone();
		t_c.m_boards.p_Get2(0).p_SetString(4,"");
		String[] t_boards=new String[5];
		for(int t_i=0;t_i<5;t_i++){
			t_boards[t_i]=board(t_c.m_boards.p_Get2(t_i));
		}
		t_c.p_saveState();
		bb_.g_currencyManager.p_setBalance(0,123);
		bb_.g_currencyManager.p_setBalance(1,2);
		c_TutorialManager.m_markStageDone(1);
		c_TutorialManager.m_markStageDone(3);
		c_TutorialManager.m_markStageDone(1);
		assertTrue(saved().contains("\"tut_0\":[1,3]"));
		restart();
		assertEquals(123,bb_.g_currencyManager.p_getBalance(0));
		assertEquals(2,bb_.g_currencyManager.p_getBalance(1));
		assertEquals(0,c_TutorialManager.m_getNextStage());
		assertTrue(c_TutorialManager.m_isStageDone(1) && c_TutorialManager.m_isStageDone(3));
		assertFalse(c_TutorialManager.m_isStageDone(2));
		t_c=bb_.g_puzzleManager.p_getCurrentCombo();
		assertEquals("1 2 3 4",ids(t_c));
		assertTrue(word(t_c,1,"SUN").p_isSolved());
		assertFalse(word(t_c,4,"SUN").p_isSolved());
		assertArrayEquals(t_mask,word(t_c,2,"TREE").m_letterStatus);
		for(int t_i=0;t_i<5;t_i++){
			assertEquals(t_boards[t_i],board(t_c.m_boards.p_Get2(t_i)));
		}
		// Progress and tutorial stages are kept per language.
		c_ProgressManager.m_setLanguage(1);
		c_TutorialManager.m_clearCache();
		assertNull(c_ProgressManager.m_getComboState());
		assertFalse(c_TutorialManager.m_isStageDone(1));
		c_ProgressManager.m_setLanguage(0);
		assertEquals("1 2 3 4",ids(bb_.g_puzzleManager.p_getCurrentCombo()));
	}

	@Test public void jsonReadWrite(){
		// Saved data is written with p_ToJSONString and read back with m_ReadJSON.
		String t_text="{\"a\":[1,-2.5,\"q\\\"\\\\\\u00e9\\u000a\",true,false,null],\"b\":{},\"c\":{\"d\":[]},\"e\":-7}";
		c_JSONObject t_o=(c_JSONObject)c_JSONData.m_ReadJSON(" "+t_text.replace(",",", ")+"\n");
		assertEquals(t_text,t_o.p_ToJSONString());
		c_JSONArray t_a=(c_JSONArray)t_o.p_GetItem("a");
		c_Enumerator t_e=t_a.p_ObjectEnumerator();
		assertEquals(1,t_e.p_NextObject().p_ToInt());
		assertEquals(-2.5f,t_e.p_NextObject().p_ToFloat(),0f);
		assertEquals("q\"\\\u00e9\n",t_e.p_NextObject().p_ToString());
		assertTrue(t_e.p_NextObject().p_ToBool());
		assertEquals(-7,t_o.p_GetItem3("e",0));
		assertEquals("\t\n",c_JSONData.m_ReadJSON("\"\\t\\n\"").p_ToString());
		assertEquals(3,t_o.p_GetItem3("x",3));
		assertEquals(t_text,c_JSONData.m_ReadJSON(t_text).p_ToJSONString());
		// Unreadable text gives null.
		for(String t_bad:new String[]{"","{","[1,]","{\"a\" 1}","{\"a\":1} x","tru","\"abc","{a:1}"}){
			assertNull(t_bad,c_JSONData.m_ReadJSON(t_bad));
		}
	}

	static String words(c_PuzzleData p){
		String t_s="";
		for(int t_i=0;t_i<p.m_sortedList.p_Size();t_i++){
			t_s+=p.m_sortedList.p_Get2(t_i).m_word+" ";
		}
		return t_s.trim();
	}

	static int[] ints(byte[] b){
		int[] t_r=new int[b.length];
		for(int t_i=0;t_i<b.length;t_i++){
			t_r[t_i]=b[t_i]&255;
		}
		return t_r;
	}

	@Test public void base64AndXorOfPuzzleFiles(){
		// Standard Base64 with '=' padding, for every tail length; line breaks are skipped.
		for(String t_s:new String[]{"","f","fo","foo","foob","fooba","foobar\u00ff"}){
			byte[] t_b=t_s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
			String t_enc=java.util.Base64.getEncoder().encodeToString(t_b);
			assertEquals(t_enc,c_Base64.m_encode(ints(t_b)));
			assertArrayEquals(ints(t_b),c_Base64.m_decode(t_enc.length()>2 ? t_enc.substring(0,2)+"\n"+t_enc.substring(2) : t_enc));
		}
		// XOR twice with the same key gives the input back; an empty key changes nothing.
		int[] t_in={0,65,200,255,10};
		assertArrayEquals(t_in,c_XORCipher.m_decode(c_XORCipher.m_encode2(t_in)));
		assertFalse(Arrays.equals(t_in,c_XORCipher.m_decode2(t_in,"k")));
		assertArrayEquals(t_in,c_XORCipher.m_decode2(t_in,""));
		// A puzzle file is Base64(XOR(UTF-8, SKU prefix)); accented words come through whole.
		title();
		assertEquals("ICE SNOW SLED SKIS COLD SCARF FROST",words(c_PuzzleData.m_createNew(5)));
		c_ProgressManager.m_setLanguage(1);
		assertEquals("GEL LUGE NEIGE GLACE FROID HIVER ÉCHARPE",words(c_PuzzleData.m_createNew(5)));
		// Only the line after the language's header counts; long, duplicate and split words are dropped.
		c_PuzzleData t_p=new c_PuzzleData().m_PuzzleData_new2();
		t_p.p_loadWordList("[en]\nx\n[ FR ]\n\nok, Ok,abcdefghijklmnop,ice cream,t-shirt,don't,a.b,abcdefghijklmno\nzz\n");
		t_p.p_createSortedList();
		assertEquals("OK ABCDEFGHIJKLMNO",words(t_p));
		assertEquals(1,t_p.m_wordList.p_Get2(1).m_id);
		String t_sku=bb_.g_currencyManager.m_skuPrefix;
		bb_.g_currencyManager.m_skuPrefix="com.valritor.solitaire";
		assertNull(c_PuzzleData.m_createNew(5));
		bb_.g_currencyManager.m_skuPrefix=t_sku;
	}

	@Test public void utf8Decoding(){
		// 1- to 4-byte forms; a cut-off sequence gives nothing.
		assertArrayEquals(new int[]{'a',0xe9,0x20ac,0x1f600},c_UTF8.m_decode(ints("aé€\ud83d\ude00".getBytes(java.nio.charset.StandardCharsets.UTF_8))));
		assertArrayEquals(new int[]{0x416,'-',0x3b1},c_UTF8.m_decode(new int[]{0xd0,0x96,'-',0xce,0xb1}));
		assertEquals(0,c_UTF8.m_decode(new int[]{'a',0xc3}).length);
		assertEquals(0,c_UTF8.m_decode(new int[]{0xe2,0x82}).length);
		assertEquals(0,c_UTF8.m_decode(new int[]{0xf0,0x9f,0x98}).length);
	}

	static c_Label label(String text,float scale,float wrap,String lang){
		return new c_Label().m_Label_new(text,bb_uigraphics.g_boldFont,scale,2,false,false,wrap,0.0f,lang);
	}

	@Test public void labelWrapping(){
		title();
		c_BitmapFont t_f=bb_uigraphics.g_boldFont;
		float t_w=t_f.p_GetTxtWidth2("aaa bbb")+1;
		// Words wrap greedily at the width, scaled; source lines are trimmed and their breaks kept.
		assertEquals("aaa bbb\nccc",label("aaa bbb ccc",1,t_w,"en").p_text());
		assertEquals("aaa bbb\nccc",label("aaa bbb ccc",0.5f,t_w/2,"en").p_text());
		assertEquals("aaa bbb\nccc\ndd",label("  aaa bbb ccc \n dd ",1,t_w,"en").p_text());
		// A word wider than the width stays whole, on a line of its own, with no empty line.
		c_Label t_l=label("aaa bbb ccc",1,1,"en");
		assertEquals("aaa\nbbb\nccc",t_l.p_text());
		float t_line=t_f.p_GetFontHeight()+t_f.p_Kerning().m_y;
		assertEquals(3*t_line-t_f.p_Kerning().m_y,t_l.p_height(),0.01f);
		assertEquals(t_f.p_GetTxtWidth2("aaa\nbbb\nccc"),t_l.p_width(),0.01f);
		assertEquals("aaa bbb ccc",label("aaa bbb ccc",1,0,"en").p_text());
		// Chinese wraps per character, never before a closing mark or after an opening one.
		float t_c=t_f.p_GetTxtWidth2("abc")+1;
		assertEquals("abc\nabc",label("abcabc",1,t_c,"zh").p_text());
		assertEquals("abc,\nabc",label("abc,abc",1,t_c,"zh").p_text());
		assertEquals("ab(c\nd",label("ab(cd",1,t_f.p_GetTxtWidth2("ab(")+1,"zh").p_text());
	}
}
