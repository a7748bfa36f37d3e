/*
 * Drives the title and language scenes end to end through GameHarness: each test boots a fresh
 * saved state, taps nodes, presses keys and steps frames, then checks scenes, coins and what
 * survives restart(). Game state lives in statics such as bb_director, bb_ and c_ProgressManager,
 * so each test relies on boot() or title() to start over.
 */
package com.valritor.solitaire.premium;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;
import org.junit.Test;
import static org.junit.Assert.*;
import static com.valritor.solitaire.premium.GameHarness.*;

public class JobsTest{

	/** The text of every visible label under the node. */
	static String texts(c_Node2d t_n){
		// A hidden node cuts off its whole subtree, even labels that are visible themselves.
		if(!t_n.p_visible()){
			return "";
		}
		String t_s=t_n instanceof c_Label?((c_Label)t_n).p_text()+"\n":"";
		for(int t_i=0;t_i<t_n.m_children.p_Size();t_i++){
			t_s+=texts(t_n.m_children.p_Get2(t_i));
		}
		return t_s;
	}

	static int coins(){
		return bb_.g_currencyManager.p_getBalance(0);
	}

	/** Taps a language on the language scene and waits for the title scene. */
	static c_TitleScene pick(String t_id){
		c_LanguageScene t_ls=(c_LanguageScene)scene();
		// Ninety frames let the buttons slide on screen; before that the first one sits above the
		// top edge, as the start test checks.
		frames(90);
		for(int t_i=0;t_i<t_ls.m_buttons.p_Size();t_i++){
			if(t_ls.m_buttons.p_Get2(t_i).m_id.equals(t_id)){
				tap(t_ls.m_buttons.p_Get2(t_i));
			}
		}
		until(()->scene() instanceof c_TitleScene);
		frames(30);
		return (c_TitleScene)scene();
	}

	/** Play on the title scene, then taps away the tutorial callouts. */
	static c_PuzzleScene enter(c_TitleScene t_ts){
		tap(t_ts.m_playButton);
		until(()->scene() instanceof c_PuzzleScene);
		frames(60);
		c_PuzzleScene t_ps=(c_PuzzleScene)scene();
		c_TutorialLayer t_tl=t_ps.m_tutorialLayer;
		// At most nine callouts are tapped; the loop stops as soon as none is showing or the scene
		// has no tutorial layer.
		for(int t_i=0;t_i<9 && t_tl!=null && t_tl.m_callout!=null && t_tl.m_callout.p_visible();t_i++){
			tap(t_tl.m_callout);
			frames(30);
		}
		return t_ps;
	}

	/** The app goes to the background, the clock moves on, the app comes back. */
	static void away(int t_ms){
		m_game.suspend();
		// The clock moves only while suspended, so the gap falls between suspend and resume, which
		// the bonus tests rely on.
		m_game.advance(t_ms);
		m_game.resume();
		frames(30);
	}

	/** Runs with the standard output caught; returns what was printed. */
	static String out(Runnable t_r){
		PrintStream t_old=System.out;
		ByteArrayOutputStream t_buf=new ByteArrayOutputStream();
		System.setOut(new PrintStream(t_buf,true));
		try{
			t_r.run();
		}finally{
			System.setOut(t_old);
		}
		return t_buf.toString();
	}

	/** Every puzzle solved (the catalogue ends at puzzle 8): Play offers the reset dialog. */
	static c_ResetDialog outOfPuzzles(c_TitleScene t_ts){
		// Id 9 is past the last puzzle and the combo state is dropped, so Play has nothing to
		// resume or start.
		c_ProgressManager.m_setNextPuzzleId(9);
		c_ProgressManager.m_deleteComboState();
		c_ProgressManager.m_saveData(false);
		return playToReset(t_ts);
	}

	/** Play with no puzzles left; the catalogue's complaints are kept off the output. */
	static c_ResetDialog playToReset(c_TitleScene t_ts){
		out(()->{
			tap(t_ts.m_playButton);
			until(()->t_ts.m_resetDialog.p_visible());
		});
		frames(20);
		return t_ts.m_resetDialog;
	}

	@Test public void startShowsLanguagesThenTitle(){
		Locale t_locale=Locale.getDefault();
		// A German host locale is set only for boot() and restored in finally, so later tests keep
		// the default.
		Locale.setDefault(Locale.GERMAN);
		try{
			boot();
		}finally{
			Locale.setDefault(t_locale);
		}
		assertTrue(scene() instanceof c_LanguageScene);
		c_LanguageScene t_ls=(c_LanguageScene)scene();
		assertEquals(6,t_ls.m_buttons.p_Size());
		c_NineSliceButton t_first=t_ls.m_buttons.p_Get2(0);
		assertEquals("5",t_first.m_id);
		// Before any frame the button is still above the screen; after 90 it lies within the
		// 960-pixel height.
		assertTrue(t_first.p_bottom()<=0);
		frames(90);
		assertTrue(t_first.p_top()>0 && t_first.p_bottom()<960);
		title();
		restart();
		assertTrue(scene() instanceof c_TitleScene);
	}

	@Test public void choosingALanguageSavesItAndReloadsFonts(){
		boot();
		// No font is loaded until a language is chosen; language 2 then gives a bold font 86
		// pixels high.
		assertNull(bb_uigraphics.g_boldFont);
		c_TitleScene t_ts=pick("2");
		assertEquals(2,bb_director.g_uiLanguageId);
		assertEquals(86,bb_uigraphics.g_boldFont.p_GetFontHeight());
		assertTrue(texts(t_ts.m_languageButton).contains("язык"));
		assertEquals("Сбросить?",t_ts.m_resetDialog.m_headerLabel.p_text());
		restart();
		assertTrue(scene() instanceof c_TitleScene);
		assertEquals(2,bb_director.g_uiLanguageId);
	}

	@Test public void playOpensTheCurrentComboOrTheResetDialog(){
		c_TitleScene t_ts=title();
		tap(t_ts.m_playButton);
		assertFalse(t_ts.m_playButton.p_visible());
		// Play hides itself and moves the background to state 2 before the scene changes.
		assertEquals(2,t_ts.m_bg.m_state);
		until(()->scene() instanceof c_PuzzleScene);
		c_ComboData t_combo=((c_PuzzleScene)scene()).m_combo;
		assertEquals(1,t_combo.m_puzzles.p_Get2(0).m_puzzleId);
		// a word solved saves the combo; the next Play restores it
		t_combo.p_markAsSolved(t_combo.m_puzzles.p_Get2(0).m_wordList.p_Get2(0));
		t_combo.p_saveState();
		restart();
		assertEquals(1,enter((c_TitleScene)scene()).m_combo.p_getSolvedWordCount());
		restart();
		t_ts=(c_TitleScene)scene();
		// With nothing left, Play keeps the title scene and hides itself while the reset dialog
		// opens.
		outOfPuzzles(t_ts);
		assertSame(t_ts,scene());
		assertFalse(t_ts.m_playButton.p_visible());
	}

	@Test public void languageButtonOpensTheLanguageScene(){
		c_TitleScene t_ts=title();
		c_BitmapFont t_font=bb_uigraphics.g_boldFont;
		tap(t_ts.m_languageButton);
		assertFalse(t_ts.m_languageButton.p_visible());
		assertEquals(2,t_ts.m_bg.m_state);
		until(()->scene() instanceof c_LanguageScene);
		// the same language again: the fonts stay
		pick("0");
		assertSame(t_font,bb_uigraphics.g_boldFont);
	}

	@Test public void soundButtonTogglesSound(){
		c_TitleScene t_ts=title();
		gxtkAudio t_audio=bb_audio.g_device;
		tap(t_ts.m_soundButton);
		// Counted after sound is off, so only sounds played from here on count.
		int t_played=t_audio.m_playCount;
		assertTrue(t_ts.m_soundButton.m_offLabel.p_visible());
		assertFalse(t_ts.m_soundButton.m_onLabel.p_visible());
		tap(t_ts.m_soundButton);
		assertTrue(t_ts.m_soundButton.m_onLabel.p_visible());
		// Turning sound back on plays exactly one sound, the pop; with sound off again, entering a
		// puzzle adds none, since c_SoundManager returns early while off.
		assertEquals(t_played+1,t_audio.m_playCount);
		assertEquals("sounds/pop.ogg",t_audio.m_lastPlayed[0]);
		tap(t_ts.m_soundButton);
		enter(t_ts);
		assertEquals(t_played+1,t_audio.m_playCount);
	}

	@Test public void resetDialogCountsDownThenErasesProgress(){
		c_TitleScene t_ts=title();
		c_ResetDialog t_rd=outOfPuzzles(t_ts);
		tap(t_rd.m_exitButton);
		until(()->!t_rd.p_visible() && t_ts.m_bg.m_state==1);
		assertTrue(t_ts.m_playButton.p_visible());
		playToReset(t_ts);
		// Button 1 closes the dialog without erasing: the next puzzle id stays 9.
		tap(t_rd.m_buttons[1]);
		until(()->!t_rd.p_visible() && t_ts.m_bg.m_state==1);
		assertEquals(9,c_ProgressManager.m_getNextPuzzleId());
		// A value in language pack 2 that must survive the reset, checked at the end.
		c_ProgressManager.m_getLangPack(2).p_AddPrim2("next",5);
		playToReset(t_ts);
		// After 250 frames the confirm button is still hidden behind the countdown, and a tap on
		// it erases nothing; 70 frames later it shows.
		frames(250);
		assertFalse(t_rd.m_buttons[0].p_visible());
		assertTrue(t_rd.m_countdown.p_visible());
		tap(t_rd.m_buttons[0]);
		assertEquals(9,c_ProgressManager.m_getNextPuzzleId());
		frames(70);
		assertTrue(t_rd.m_buttons[0].p_visible());
		assertFalse(t_rd.m_countdown.p_visible());
		tap(t_rd.m_buttons[0]);
		frames(60);
		assertTrue(texts(t_ts).contains("Your progress has been reset"));
		until(()->!t_rd.p_visible() && t_ts.m_bg.m_state==1 && t_ts.m_playButton.p_visible());
		restart();
		// After the reset the next puzzle id is back to 1, while language pack 2 still holds 5.
		assertEquals(1,c_ProgressManager.m_getNextPuzzleId());
		assertEquals(5,c_ProgressManager.m_getLangPack(2).p_GetItem3("next",1));
	}

	@Test public void backAndEscapeCloseTitlePopupsThenBackLeaves(){
		c_TitleScene t_ts=title();
		c_ResetDialog t_rd=outOfPuzzles(t_ts);
		// Key 27 closes the reset dialog; five hours away then bring the bonus popup, which key
		// 416 closes.
		key(27);
		until(()->!t_rd.p_visible());
		away(5*3600000);
		assertTrue(t_ts.m_bonusPopup.p_visible());
		key(416);
		until(()->!t_ts.m_bonusPopup.p_visible());
		// With no popup open, key 27 neither ends the app nor changes scene, but key 416 ends it.
		key(27);
		assertFalse(m_game.m_ended);
		assertSame(t_ts,scene());
		key(416);
		assertTrue(m_game.m_ended);
	}

	@Test public void periodicBonusPaysOnResume(){
		c_TitleScene t_ts=title();
		int t_coins=coins();
		// One hour away pays nothing and never creates the popup; a further 3 hours and 1 second
		// pays 50 coins.
		away(3600000);
		assertNull(t_ts.m_bonusPopup);
		away(3*3600000+1000);
		assertEquals(t_coins+50,coins());
		assertTrue(t_ts.m_bonusPopup.p_visible());
		assertTrue(texts(t_ts.m_bonusPopup).contains("50 coins"));
		assertTrue(c_BonusManager.m_getBonusAlarm(1).p_Compare4(new c_Date().m_Date_new2(bb_app.g_GetDate2()))>0);
		tap(t_ts.m_bonusPopup.m_okButton);
		until(()->!t_ts.m_bonusPopup.p_visible());
		c_PuzzleScene t_ps=enter(t_ts);
		away(4*3600000+1000);
		assertEquals(t_coins+100,coins());
		assertTrue(t_ps.m_bonusPopup.p_visible());
		assertEquals(t_coins+100,t_ps.m_headerArea.m_coinCounter.p_value2());
	}

	@Test public void coinCounterTopsUpTo5000(){
		c_PuzzleScene t_ps=enter(title());
		// A tap on the counter raises the balance to exactly 5000, also in its label.
		tap(t_ps.m_headerArea.m_coinCounter);
		assertEquals(5000,coins());
		assertEquals("5000",t_ps.m_headerArea.m_coinCounter.m_counter.p_text());
		// a balance above 5000 is left as it is
		bb_.g_currencyManager.p_addToBalance(0,1000);
		tap(t_ps.m_headerArea.m_coinCounter);
		assertEquals(6000,coins());
	}

	@Test public void rateUsDialogRatesOrCloses(){
		c_PuzzleScene t_ps=enter(title());
		int t_coins=coins();
		// Key 416 in a puzzle opens the rate dialog instead of leaving; its button 1 then leaves
		// for the title scene without rating or coins.
		key(416);
		assertSame(t_ps,scene());
		c_RateUsDialog t_d=t_ps.m_rateUsDialog;
		assertTrue(t_d.p_visible());
		frames(20);
		tap(t_d.m_buttons[1]);
		assertTrue(scene() instanceof c_TitleScene);
		assertFalse(c_BonusManager.m_hasRated());
		assertEquals(t_coins,coins());
		restart();
		c_PuzzleScene t_ps2=enter((c_TitleScene)scene());
		tap(t_ps2.m_headerArea.m_exitButton);
		frames(20);
		// Button 0 makes the host print the store address, pays 100 coins and leaves.
		String t_out=out(()->tap(t_ps2.m_rateUsDialog.m_buttons[0]));
		assertTrue(t_out.contains("open url: https://apps.valritor.example/store/com.valritor.solitaire.premium"));
		assertTrue(scene() instanceof c_TitleScene);
		assertEquals(t_coins+100,coins());
		// once rated, leaving goes straight to the title scene
		restart();
		c_PuzzleScene t_ps3=enter((c_TitleScene)scene());
		tap(t_ps3.m_headerArea.m_exitButton);
		assertTrue(scene() instanceof c_TitleScene);
		assertNull(t_ps3.m_rateUsDialog);
	}

	@Test public void backOnTheLanguageSceneLeavesEvenAfterAChoice(){
		boot();
		c_LanguageScene t_ls=(c_LanguageScene)scene();
		frames(90);
		// Key 416 right after the tap, before the title scene arrives, still ends the app.
		tap(t_ls.m_buttons.p_Get2(0));
		key(416);
		assertTrue(m_game.m_ended);
	}

	@Test public void closingTheWindowEndsTheApp(){
		title();
		m_game.close();
		assertTrue(m_game.m_ended);
	}
}
