package com.valritor.solitaire.premium;

interface c_IPuzzleScene{
	void p_onMainPhotoChanged(c_PuzzleData t_a0);
	void p_showZoomedClue(c_Node2d t_a0,boolean t_a1);
	boolean p_canAddLetter();
	void p_addLetter(String t_a0);
	boolean p_canRemoveLetter(String t_a0,c_Node2d t_a1);
	void p_removeLetter(String t_a0,c_Node2d t_a1);
	void p_onShuffleRequested();
	void p_showHelpDialog();
	void p_onWordSubmitted(String t_a0);
	void p_lockPuzzleAreas(boolean t_a0);
	void p_onWordSuccessAnimated();
}
