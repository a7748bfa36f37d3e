/*
 * Static text tables, each read as table[languageId] (the tests use 0); m_hbBigText and
 * m_hbSmallText take a second index. Until assigned every field is null, so a lookup throws.
 */
package com.valritor.solitaire.premium;

/**
 * Text tables indexed by the UI language id; assigned in bb_.bbInit().
 */
class c_TextManager{
	static String[] m_alreadyUsed;
	static String[] m_gameProgress;
	static String[] m_gameReset;
	static String[] m_noMoreWords;
	static String[] m_outOfPuzzles;
	static String[] m_shuffle;
	static String[] m_tapToClose;
	static String[] m_tutIntro;
	static String[] m_tutPhoto;
	static String[] m_tutSwitchPhoto;
	static String[] m_tutSwitchWord;
	static String[] m_tutWord;
	static String[] m_wrongWord;
	static String[][] m_hbBigText;
	static String[][] m_hbSmallText;

}
