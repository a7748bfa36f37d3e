package com.valritor.solitaire.premium;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import static org.junit.Assert.assertTrue;

/**
 * Boots the game the way main does, through the host without a window, with the saved state in a
 * temp file; drives it with touches, keys and frames.
 */
class GameHarness{
	static File m_state;
	static BBGame m_game;

	/** A fresh start with no saved state. */
	static BBGame boot(){
		try{
			m_state=File.createTempFile("game",".state");
			m_state.delete();
			m_state.deleteOnExit();
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		return restart();
	}

	/** Starts again on the same saved state, as a player reopening the app. */
	static BBGame restart(){
		System.setProperty("game.state",m_state.getPath());
		m_game=BBGame.m_startHeadless(540,960);
		frames(2);
		return m_game;
	}

	static String saved(){
		try{
			return new String(Files.readAllBytes(m_state.toPath()),"UTF-8");
		}catch(Exception e){
			return "";
		}
	}

	static void frames(int n){
		for(int t_i=0;t_i<n;t_i++){
			m_game.step();
		}
	}

	/** Steps until the condition holds (at most ten seconds of game time). */
	static void until(BooleanSupplier t_cond){
		for(int t_i=0;t_i<600 && !t_cond.getAsBoolean();t_i++){
			m_game.step();
		}
		assertTrue("condition not reached",t_cond.getAsBoolean());
	}

	static void tap(float x,float y){
		m_game.touchDown(x,y);
		m_game.step();
		m_game.touchUp(x,y);
		frames(2);
	}

	static void tap(c_Node2d node){
		c_Point p=node.p_toScene(node.p_width()*.5f,node.p_height()*.5f);
		tap(p.m_x,p.m_y);
	}

	static void swipe(float x0,float y0,float x1,float y1){
		m_game.touchDown(x0,y0);
		m_game.step();
		for(int t_i=1;t_i<=5;t_i++){
			m_game.touchMove(x0+(x1-x0)*t_i/5,y0+(y1-y0)*t_i/5);
			m_game.step();
		}
		m_game.touchUp(x1,y1);
		frames(2);
	}

	static void key(int code){
		m_game.key(code);
		frames(2);
	}

	static c_Scene scene(){
		return bb_director.g_activeScene;
	}

	/** Boots, picks English on the language scene and waits for the title scene. */
	static c_TitleScene title(){
		boot();
		c_LanguageScene t_ls=(c_LanguageScene)scene();
		frames(90);
		for(int t_i=0;t_i<t_ls.m_buttons.p_Size();t_i++){
			if(t_ls.m_buttons.p_Get2(t_i).m_id.equals("0")){
				tap(t_ls.m_buttons.p_Get2(t_i));
			}
		}
		until(()->scene() instanceof c_TitleScene);
		frames(30);
		return (c_TitleScene)scene();
	}

	/** From the title scene, Play, then waits for the puzzle scene. */
	static c_PuzzleScene play(){
		c_TitleScene t_ts=title();
		tap(t_ts.m_playButton);
		until(()->scene() instanceof c_PuzzleScene);
		frames(60);
		return (c_PuzzleScene)scene();
	}
}
