package com.valritor.solitaire.premium;

/**
 * The app-wide framework state: the activity, the scene on screen and the shared services.
 */
class bb_director{
	static c_Scene g_activeScene;
	static c_MainActivity g_activity;
	static c_ImagePool g_imagePool;
	static boolean g_invalidated;
	static String[] g_langCodesLong;
	/**
	 * The new scene is drawn and updated from now on; the old one is dropped. The time spent
	 * building it does not count towards its first update.
	 */
	public static void g_replaceScene(c_Scene t_scene,boolean t_cleanup,boolean t_transition){
		g_activeScene=t_scene;
		g_invalidated=true;
		if(g_activity!=null){
			g_activity.m__lastMs=bb_app.g_Millisecs();
		}
	}
	static float g_scrollThreshold;
	static c_SharedPreferences g_sharedPreferences;
	static c_SoundManager g_soundManager;
	/**
	 * The UI language's code, e.g. "en"; "" while no language is chosen.
	 */
	public static String g_uiLanguageCode(boolean t_long){
		if(g_langCodesLong==null || g_uiLanguageId<0 || g_uiLanguageId>=g_langCodesLong.length){
			return "";
		}
		return g_langCodesLong[g_uiLanguageId];
	}
	static int g_uiLanguageId;
}
