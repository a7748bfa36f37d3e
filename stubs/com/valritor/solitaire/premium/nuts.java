package com.valritor.solitaire.premium;

class nuts{
	public static float[] getSafeAreaInsets(){
		return null;
	}
	public static String userLanguage(){
		return null;
	}
	public static int nativeTimeMs(){
		return 0;
	}
}
