/*
 * Callbacks a puzzle scene offers to its parts: photo changes, clue zoom, adding and removing
 * letters behind permission checks, shuffling, help, word submission, area locking and the
 * word-success animation.
 */
package com.valritor.solitaire.premium;

interface c_IPuzzleScene{
	void p_onMainPhotoChanged(c_PuzzleData t_puzzle);
	void p_showZoomedClue(c_Node2d t_photo,boolean t_zoom);
	boolean p_canAddLetter();
	void p_addLetter(String t_letter);
	boolean p_canRemoveLetter(String t_letter,c_Node2d t_source);
	void p_removeLetter(String t_letter,c_Node2d t_source);
	void p_onShuffleRequested();
	void p_showHelpDialog();
	void p_onWordSubmitted(String t_word);
	void p_lockPuzzleAreas(boolean t_isLocked);
	void p_onWordSuccessAnimated();
}
