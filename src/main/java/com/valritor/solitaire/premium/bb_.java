package com.valritor.solitaire.premium;

class bb_{
	static int g_INTERSTITIAL_AD_FREQUENCY;
	static int g_INTERSTITIAL_AD_INITIAL_COUNTDOWN;
	static c_AdManager g_adManager;
	static c_CurrencyManager g_currencyManager;
	static c_PuzzleManager g_puzzleManager;
	static int g_ratingInvitationMode;
	static boolean g_ratingInvitationShown;
	public static int bbInit(){
		return 0;
	}
	public static int bbMain(){
		return 0;
	}
}
