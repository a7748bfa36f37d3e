package com.valritor.solitaire.premium;

class bb_director{
	static c_Scene g_activeScene;
	static c_MainActivity g_activity;
	static c_ImagePool g_imagePool;
	static boolean g_invalidated;
	static String[] g_langCodesLong;
	public static void g_replaceScene(c_Scene t_a0,boolean t_a1,boolean t_a2){
	}
	static float g_scrollThreshold;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager;
	public static String g_uiLanguageCode(boolean t_a0){
		return null;
	}
	static int g_uiLanguageId;
}
