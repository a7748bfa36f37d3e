/*
 * Plays the puzzle scene end to end through GameHarness: start() marks the tutorial stages done,
 * and the helpers tap tiles only where the game's own hit test would pick them, spell words letter
 * by letter and flatten boards to strings so layouts can be compared across restart(). The first
 * combo opens on SAND then SUN, and coins start at 200.
 */
package com.valritor.solitaire.premium;

import org.junit.Test;
import static org.junit.Assert.*;
import static com.valritor.solitaire.premium.GameHarness.*;

/** The jobs of the puzzle scene, played through the headless host. */
public class PuzzleJobsTest{

	/** Title scene with the tutorial already seen, then Play. */
	static c_PuzzleScene start(){
		c_TitleScene t_ts=title();
		// Stages 0 to 4 are marked done; tutorial() uses play() instead, which leaves them open.
		for(int t_s=0;t_s<5;t_s++){
			c_TutorialManager.m_markStageDone(t_s);
		}
		return enter(t_ts);
	}

	static c_PuzzleScene enter(c_TitleScene t_ts){
		tap(t_ts.m_playButton);
		until(()->scene() instanceof c_PuzzleScene);
		frames(60);
		return (c_PuzzleScene)scene();
	}

	/** Reopens the app and plays. */
	static c_PuzzleScene reopen(){
		restart();
		assertTrue(scene() instanceof c_TitleScene);
		return enter((c_TitleScene)scene());
	}

	/** All label text under a node. */
	static String text(c_Node2d t_n){
		// Each label's text is followed by "|", so a button with one label reads like "SHUFFLE|".
		String t_s=t_n instanceof c_Label ? ((c_Label)t_n).p_text()+"|" : "";
		for(int t_i=0;t_i<t_n.m_children.p_Size();t_i++){
			t_s+=text(t_n.m_children.p_Get2(t_i));
		}
		return t_s;
	}

	static c_Callout callout(c_PuzzleScene t_ps){
		c_Callout t_c=t_ps.m_tutorialLayer==null ? null : t_ps.m_tutorialLayer.m_callout;
		return t_c!=null && t_c.p_visible() ? t_c : null;
	}

	/** Taps an enabled, unselected tile with this letter that a tap at its centre reaches. */
	static c_Tile tapTile(c_PuzzleScene t_ps,String t_letter){
		c_TileArea t_ta=t_ps.m_tileArea;
		for(int t_i=0;t_i<t_ta.m_enabledTiles.p_Size();t_i++){
			c_Tile t_t=t_ta.m_enabledTiles.p_Get2(t_i);
			// Only untouched tiles (state 0) qualify; a tapped tile reads 2, so a repeated letter
			// picks a fresh tile.
			if(t_t.p_state()!=0 || !t_t.p_letter2().equals(t_letter)){
				continue;
			}
			c_Point t_p=t_t.p_toScene(t_t.p_width()*.5f,t_t.p_height()*.5f);
			c_Tile t_hit=null;
			// Layers are tried in index order and the first hit wins; the tile is tapped only if
			// that hit is itself, so a tile covered at its centre is passed over.
			for(int t_k=0;t_k<t_ta.m_tileLayers.p_Size() && t_hit==null;t_k++){
				t_hit=t_ta.m_tileLayers.p_Get2(t_k).p_getEnabledTileAt(t_p.m_x,t_p.m_y);
			}
			if(t_hit==t_t){
				tap(t_p.m_x,t_p.m_y);
				return t_t;
			}
		}
		fail("no tile "+t_letter);
		return null;
	}

	static void spell(c_PuzzleScene t_ps,String t_word){
		for(int t_i=0;t_i<t_word.length();t_i++){
			tapTile(t_ps,t_word.substring(t_i,t_i+1));
		}
	}

	static String boxText(c_PuzzleScene t_ps){
		String t_s="";
		for(int t_i=0;t_i<t_ps.m_wordArea.m_activeBox.m_tiles.p_Size();t_i++){
			t_s+=t_ps.m_wordArea.m_activeBox.m_tiles.p_Get2(t_i).p_letter2();
		}
		return t_s;
	}

	static int revealed(c_WordData t_w){
		int t_n=0;
		for(int t_s : t_w.m_letterStatus){
			// Sums the status entries; the hint test reads 4 after a word hint on SAND.
			t_n+=t_s;
		}
		return t_n;
	}

	static String boards(c_ComboData t_c){
		String t_s="";
		for(int t_i=0;t_i<t_c.m_boards.p_Size();t_i++){
			for(int t_j=0;t_j<t_c.m_boards.p_Get2(t_i).p_Size();t_j++){
				// Trailing commas keep "AB","C" apart from "A","BC".
				t_s+=t_c.m_boards.p_Get2(t_i).p_GetString(t_j)+",";
			}
		}
		return t_s;
	}

	/** Solves every word of the combo by tapping tiles, shuffling when asked. */
	static void solveAll(c_PuzzleScene t_ps){
		while(!t_ps.m_combo.p_isSolved()){
			solveNext(t_ps);
		}
	}

	/** Spells the current word, or shuffles when no word can be formed. */
	static void solveNext(c_PuzzleScene t_ps){
		if(t_ps.m_wordArea.m_isShuffleMode){
			tap(t_ps.m_wordArea.m_actionButton);
			// Shuffle hides the tiles; the next word is read only once they are shown and
			// unlocked.
			until(()->t_ps.m_tileArea.p_visible() && !t_ps.m_tileArea.m_isLocked);
		}else{
			spell(t_ps,t_ps.m_wordArea.p_getCurrentWord().m_word);
			until(()->!t_ps.m_wordArea.m_errorLabel.p_visible());
		}
	}

	@Test public void photoStrip(){
		c_PuzzleScene t_ps=start();
		c_PhotoArea t_pa=t_ps.m_photoArea;
		c_FramedPhoto t_first=t_pa.m_photoInFocus;
		// Two photos show at first; a 40-pixel leftward swipe across the strip's centre focuses
		// puzzle 4, whose first word is SUN, and centres it within a pixel.
		assertEquals(2,t_pa.p_getVisiblePhotoCount());
		c_Point t_c=t_pa.p_toScene(t_pa.p_width()*.5f,t_pa.p_height()*.5f);
		swipe(t_c.m_x+20,t_c.m_y,t_c.m_x-20,t_c.m_y);
		frames(30);
		c_FramedPhoto t_next=t_pa.m_photoInFocus;
		assertNotSame(t_first,t_next);
		assertEquals(4,t_next.m_puzzleData.m_puzzleId);
		assertSame(t_next.m_puzzleData,t_ps.m_wordArea.m_focusedPuzzle);
		assertEquals("SUN",t_ps.m_wordArea.p_getCurrentWord().m_word);
		assertEquals(t_c.m_x,t_next.p_toScene(t_next.p_width()*.5f,0).m_x,1);
		// a tap on the other photo brings it to the centre
		float t_x=t_first.p_toScene(t_first.p_width()*.8f,0).m_x;
		tap(Math.max(t_x,5),t_c.m_y);
		frames(30);
		assertSame(t_first,t_pa.m_photoInFocus);
		assertEquals(t_c.m_x,t_first.p_toScene(t_first.p_width()*.5f,0).m_x,1);
		assertSame(t_first.m_puzzleData,t_ps.m_wordArea.m_focusedPuzzle);
		// a tap zooms the focused photo to the screen, turned as it is landscape; a tap brings it back
		c_PictureFrame t_f=t_first.m_frame;
		tap(t_first);
		frames(40);
		assertEquals(1,t_first.p_state());
		assertSame(t_ps,t_f.p_parent2());
		assertTrue(t_ps.m_clueShade.p_visible());
		// Zoomed, the frame sits on the scene turned -90 degrees, 540 × 0.95 = 513 pixels tall,
		// centred at (270, 480), the middle of the 540 × 960 screen.
		assertEquals(-90,t_f.p_angle(),1);
		assertEquals(540*.95f,t_f.p_height(),1);
		c_Point t_z=t_f.p_toScene(t_f.p_width()*.5f,t_f.p_height()*.5f);
		assertEquals(270,t_z.m_x,1);
		assertEquals(480,t_z.m_y,1);
		tap(t_f);
		frames(60);
		assertEquals(0,t_first.p_state());
		assertSame(t_first,t_f.p_parent2());
		assertEquals(0,t_f.p_angle(),1);
		assertFalse(t_ps.m_clueShade.p_visible());
	}

	@Test public void spellWord(){
		c_PuzzleScene t_ps=start();
		c_WordArea t_wa=t_ps.m_wordArea;
		assertEquals("SAND",t_wa.p_getCurrentWord().m_word);
		c_Tile t_s=tapTile(t_ps,"S");
		assertEquals(2,t_s.p_state());
		assertEquals("S",boxText(t_ps));
		// a tap on the letter in the box sends it back to its tile
		tap(t_wa.m_activeBox.m_tiles.p_Get2(0));
		assertEquals(0,t_s.p_state());
		assertEquals("",boxText(t_ps));
		// where a later row overlaps an earlier one, the tile drawn on top is picked
		c_TileList t_top=t_ps.m_tileArea.m_tileLayers.p_Get2(0).m_tiles;
		c_Tile t_lower=t_top.p_Get2(3);
		// The tap lands 5% down tile 3 of layer 0; tile 3 takes it and tile 0 stays at state 0.
		c_Point t_p=t_lower.p_toScene(t_lower.p_width()*.5f,t_lower.p_height()*.05f);
		tap(t_p.m_x,t_p.m_y);
		assertEquals(0,t_top.p_Get2(0).p_state());
		assertEquals(2,t_lower.p_state());
		tap(t_wa.m_activeBox.m_tiles.p_Get2(0));
		assertEquals(0,t_lower.p_state());
		// a wrong word flashes and its letters go back
		spell(t_ps,"SNAD");
		assertEquals("Wrong word!",t_wa.m_errorLabel.p_text());
		assertTrue(t_wa.m_errorLabel.p_visible());
		until(()->!t_wa.m_errorLabel.p_visible());
		// After the flash the box is empty, no tile is selected and all nine tiles are enabled
		// again.
		assertEquals("",boxText(t_ps));
		assertEquals(0,t_ps.m_tileArea.m_selectedTiles.p_Size());
		assertEquals(9,t_ps.m_tileArea.m_enabledTiles.p_Size());
		// the right word plays the success animation, its tiles leave the board, the state is saved
		c_TileList t_used=new c_TileList().m_TileList_new();
		for(String t_l : "SAND".split("")){
			t_used.p_Add10(tapTile(t_ps,t_l));
		}
		assertEquals("BRAVO!",t_wa.m_errorLabel.p_text());
		until(()->!t_wa.m_errorLabel.p_visible());
		for(int t_i=0;t_i<4;t_i++){
			assertFalse(t_used.p_Get2(t_i).p_visible());
		}
		assertEquals(1,t_ps.m_combo.p_getSolvedWordCount());
		assertEquals("SUN",t_wa.p_getCurrentWord().m_word);
		String t_boards=boards(t_ps.m_combo);
		// a word already solved is reported as such (what the full box calls)
		t_ps.p_onWordSubmitted("SAND");
		assertEquals("Already found!",t_wa.m_errorLabel.p_text());
		until(()->!t_wa.m_errorLabel.p_visible());
		assertEquals(1,t_ps.m_combo.p_getSolvedWordCount());
		restart();
		// The combo rebuilt from saved state has the same solved count and boards.
		c_ComboData t_saved=c_ComboData.m_fromSavedState(c_ProgressManager.m_getComboState());
		assertEquals(1,t_saved.p_getSolvedWordCount());
		assertEquals(t_boards,boards(t_saved));
	}

	@Test public void wordNavigation(){
		c_PuzzleScene t_ps=start();
		c_WordArea t_wa=t_ps.m_wordArea;
		c_NavButton t_prev=t_wa.m_navButtons[0],t_next=t_wa.m_navButtons[1];
		// Two words, so at the first one only the next arrow is enabled.
		assertEquals(2,t_wa.m_boxes.p_Size());
		assertFalse(t_prev.p_enabled());
		assertTrue(t_next.p_enabled());
		c_Tile t_s=tapTile(t_ps,"S");
		// Moving on hides the first box and sends the tapped S back to the board.
		tap(t_next);
		assertEquals("SUN",t_wa.p_getCurrentWord().m_word);
		assertTrue(t_wa.m_activeBox.p_visible());
		assertFalse(t_wa.m_boxes.p_Get2(0).p_visible());
		assertEquals(0,t_s.p_state());
		assertTrue(t_prev.p_enabled());
		assertFalse(t_next.p_enabled());
		// At the last word next is disabled and a tap on it changes nothing; prev returns to SAND
		// and hides the second box.
		tap(t_next);
		assertEquals("SUN",t_wa.p_getCurrentWord().m_word);
		tap(t_prev);
		assertEquals("SAND",t_wa.p_getCurrentWord().m_word);
		assertFalse(t_wa.m_boxes.p_Get2(1).p_visible());
	}

	@Test public void hintDialog(){
		c_PuzzleScene t_ps=start();
		c_PictureHelpDialog t_d=t_ps.m_helpDialog;
		c_WordData t_w=t_ps.m_wordArea.p_getCurrentWord();
		int t_r=revealed(t_w);
		tap(t_ps.m_wordArea.m_actionButton);
		frames(20);
		assertTrue(t_d.p_visible());
		// Letter hint 30, word hint 90, shuffle free; from 200 the letter hint leaves 170 and
		// reveals one letter, and the word hint then leaves 80 with all four letters of SAND
		// shown.
		assertEquals("30",t_d.m_buttons[0].m_costLabel.p_text());
		assertEquals("90",t_d.m_buttons[1].m_costLabel.p_text());
		assertEquals("0",t_d.m_buttons[2].m_costLabel.p_text());
		tap(t_d.m_buttons[0]);
		frames(20);
		assertFalse(t_d.p_visible());
		assertEquals(170,bb_.g_currencyManager.p_getBalance(0));
		assertEquals(t_r+1,revealed(t_w));
		tap(t_ps.m_wordArea.m_actionButton);
		frames(20);
		tap(t_d.m_buttons[1]);
		frames(20);
		assertEquals(80,bb_.g_currencyManager.p_getBalance(0));
		assertEquals(4,revealed(t_w));
		// the word hint is now beyond the balance: disabled, a tap does nothing
		tap(t_ps.m_wordArea.m_actionButton);
		frames(20);
		// Letter hint and shuffle stay enabled at 80.
		assertTrue(t_d.m_buttons[0].m_isEnabled);
		assertFalse(t_d.m_buttons[1].m_isEnabled);
		assertTrue(t_d.m_buttons[2].m_isEnabled);
		tap(t_d.m_buttons[1]);
		frames(20);
		assertTrue(t_d.p_visible());
		assertEquals(80,bb_.g_currencyManager.p_getBalance(0));
		// shuffle is free
		tap(t_d.m_buttons[2]);
		frames(5);
		assertFalse(t_ps.m_tileArea.p_visible());
		assertEquals(80,bb_.g_currencyManager.p_getBalance(0));
	}

	@Test public void shuffleMode(){
		c_PuzzleScene t_ps=start();
		// Saving empty boards makes the reopened scene start in shuffle mode: a SHUFFLE button and
		// message, no word box, no current word and no photos.
		t_ps.m_combo.p_clearBoards();
		t_ps.m_combo.p_saveState();
		c_PuzzleScene t_ps2=reopen();
		c_WordArea t_wa=t_ps2.m_wordArea;
		assertTrue(t_wa.m_isShuffleMode);
		assertEquals("SHUFFLE|",text(t_wa.m_actionButton));
		assertTrue(t_wa.m_msgLabel.p_visible());
		assertFalse(t_wa.m_boxPlace.p_visible());
		assertNull(t_wa.p_getCurrentWord());
		assertEquals(0,t_ps2.m_photoArea.p_getVisiblePhotoCount());
		// During the shuffle the tiles are hidden, the spinner is a child of the scene and the
		// background is in state 3; once tiles return the spinner is detached.
		tap(t_wa.m_actionButton);
		assertFalse(t_ps2.m_tileArea.p_visible());
		assertSame(t_ps2,t_ps2.m_spinner.p_parent2());
		assertEquals(3,t_ps2.m_bg.m_state);
		until(()->t_ps2.m_tileArea.p_visible());
		assertNull(t_ps2.m_spinner.p_parent2());
		assertFalse(t_wa.m_isShuffleMode);
		assertNotNull(t_wa.p_getCurrentWord());
		assertTrue(t_ps2.m_tileArea.m_enabledTiles.p_Size()>0);
		String t_boards=boards(t_ps2.m_combo);
		restart();
		// The new boards are saved: a restart rebuilds the same layout.
		assertEquals(t_boards,boards(c_ComboData.m_fromSavedState(c_ProgressManager.m_getComboState())));
	}

	@Test public void solveCombo(){
		c_PuzzleScene t_ps=start();
		solveAll(t_ps);
		// Solving the combo takes the balance from 200 to 240 and fills the progress bar to 5; the
		// header counter follows.
		assertEquals(240,bb_.g_currencyManager.p_getBalance(0));
		assertEquals(240,t_ps.m_headerArea.m_coinCounter.p_value2());
		assertEquals(5,t_ps.m_headerArea.m_progressBar.m__value,0);
		until(()->t_ps.m_nextButton!=null && t_ps.m_nextButton.p_visible());
		assertTrue(java.util.Arrays.asList(c_UIText.m_bravoText[0]).contains(t_ps.m_msgLabel.p_text()));
		assertTrue(t_ps.m_msgLabel.p_visible());
		assertEquals("Next|",text(t_ps.m_nextButton));
		for(int t_i=0;t_i<4;t_i++){
			assertTrue(t_ps.m_starEmitters[t_i].m_emitting);
		}
		tap(t_ps.m_nextButton);
		until(()->scene() instanceof c_PuzzleScene && scene()!=t_ps);
		c_PuzzleScene t_ps2=(c_PuzzleScene)scene();
		// Next opens a new combo starting at puzzle 5; solving it and tapping Next returns to the
		// title scene.
		assertEquals(5,t_ps2.m_combo.m_puzzles.p_Get2(0).m_puzzleId);
		frames(60);
		solveAll(t_ps2);
		until(()->t_ps2.m_nextButton!=null && t_ps2.m_nextButton.p_visible());
		tap(t_ps2.m_nextButton);
		until(()->scene() instanceof c_TitleScene);
	}

	@Test public void leavePuzzle(){
		c_PuzzleScene t_ps=start();
		tap(t_ps.m_headerArea.m_exitButton);
		frames(20);
		assertSame(t_ps,scene());
		// The exit button opens the rate dialog without leaving; button 1 leaves unrated.
		assertTrue(t_ps.m_rateUsDialog.p_visible());
		tap(t_ps.m_rateUsDialog.m_buttons[1]);
		until(()->scene() instanceof c_TitleScene);
		assertFalse(c_BonusManager.m_hasRated());
		enter((c_TitleScene)scene());
		// In the next two visits key 27 and key 416 each get back to the title scene with no
		// dialog tapped.
		key(27);
		until(()->scene() instanceof c_TitleScene);
		enter((c_TitleScene)scene());
		key(416);
		until(()->scene() instanceof c_TitleScene);
	}

	@Test public void tutorial(){
		// play() skips start(), so the tutorial runs: intro, photo and word callouts in order,
		// each closed by a tap.
		c_PuzzleScene t_ps=play();
		String[] t_texts={c_TextManager.m_tutIntro[0],c_TextManager.m_tutPhoto[0],c_TextManager.m_tutWord[0]};
		for(String t_t : t_texts){
			c_Callout t_c=callout(t_ps);
			assertTrue(text(t_c).replace("\n"," ").startsWith(t_t));
			tap(t_c);
			frames(30);
		}
		assertTrue(text(t_ps.m_tutorialLayer).contains("SAND"));
		// stage 3 waits for a solved word while the arrows offer another one
		assertNull(callout(t_ps));
		// Up to 30 words, each checked with stage 3 still open, until a callout returns.
		for(int t_i=0;t_i<30 && callout(t_ps)==null;t_i++){
			assertFalse(c_TutorialManager.m_isStageDone(3));
			solveNext(t_ps);
		}
		frames(30);
		assertTrue(text(callout(t_ps)).startsWith(c_TextManager.m_tutSwitchWord[0]));
		assertTrue(t_ps.m_wordArea.p_getEnabledNavButtons().p_Size()>0);
		tap(callout(t_ps));
		frames(30);
		assertTrue(text(callout(t_ps)).startsWith(c_TextManager.m_tutSwitchPhoto[0]));
		tap(callout(t_ps));
		frames(30);
		// After the switch-photo callout no more callouts appear.
		assertNull(callout(t_ps));
		// once per language
		assertNull(reopen().m_tutorialLayer);
	}

	@Test public void progressPersists(){
		c_PuzzleScene t_ps=start();
		spell(t_ps,"SAND");
		until(()->!t_ps.m_wordArea.m_errorLabel.p_visible());
		tap(t_ps.m_wordArea.m_actionButton);
		frames(20);
		tap(t_ps.m_helpDialog.m_buttons[0]);
		frames(20);
		c_WordData t_w=t_ps.m_wordArea.p_getCurrentWord();
		String t_boards=boards(t_ps.m_combo);
		// After SAND and one letter hint the preference IACD reads 4; after reopening it reads 3.
		assertEquals(4,bb_director.g_sharedPreferences.p_GetItem3("IACD",-1));
		c_PuzzleScene t_ps2=reopen();
		// The reopened scene keeps language 0, the boards, the solved SAND, the revealed letters
		// of the current word, and 170 coins in both balance and counter.
		assertEquals(0,bb_director.g_uiLanguageId);
		assertNull(t_ps2.m_tutorialLayer);
		assertEquals(3,bb_director.g_sharedPreferences.p_GetItem3("IACD",-1));
		assertEquals(t_boards,boards(t_ps2.m_combo));
		assertEquals(1,t_ps2.m_combo.p_getSolvedWordCount());
		assertTrue(t_ps2.m_combo.p_getFirstMatchingWord("SAND",false).p_isSolved());
		c_WordData t_w2=t_ps2.m_wordArea.p_getCurrentWord();
		assertEquals(t_w.m_word,t_w2.m_word);
		assertArrayEquals(t_w.m_letterStatus,t_w2.m_letterStatus);
		assertEquals(170,bb_.g_currencyManager.p_getBalance(0));
		assertEquals(170,t_ps2.m_headerArea.m_coinCounter.p_value2());
	}
}
