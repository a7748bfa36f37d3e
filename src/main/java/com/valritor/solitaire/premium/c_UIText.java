/*
 * Localized UI string tables, each indexed by the UI language id (bb_director.g_uiLanguageId).
 * m_bravoText adds a second index to hold several texts per language.
 */
package com.valritor.solitaire.premium;

class c_UIText{
	static String[] m_hint;
	static String[] m_language;
	static String[] m_coins;
	static String[] m_bonus;
	static String[] m_nxt;
	static String[] m_rate;
	static String[] m_ok;
	static String[] m_cancel;
	static String[] m_close;
	static String[] m_reset;
	static String[] m_thankYou;
	static String[] m_play;
	static String[] m_free;
	static String[] m_languageLabel;
	static String[] m_rateInvitationStart;
	static String[] m_rateInvitationFree;
	static String[] m_rateInvitationWithCoins;
	static String[] m_help;
	static String[] m_availableIn;
	static String[] m_notificationTitle;
	static String[] m_tapToContinue;
	static String[] m_tryAgain;
	static String[][] m_bravoText;
	static String[] m_failureText;
}
