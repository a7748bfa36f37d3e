// Stands in for the game's native device helpers: wall clock in ms, the user's language, safe-area insets.
package com.valritor.solitaire.premium;

class nuts{
	public static float[] getSafeAreaInsets(){
		return new float[]{0,0};
	}
	public static String userLanguage(){
		String t_lang=java.util.Locale.getDefault().getLanguage();
		return t_lang.length()>2?t_lang.substring(0,2):t_lang;
	}
	public static int nativeTimeMs(){
		return (int)(BBGame.m_game!=null?BBGame.m_game.TimeMs():System.currentTimeMillis());
	}
}
