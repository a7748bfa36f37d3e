package com.valritor.solitaire.premium;

class bb_utilities{
	public static float g_distanceBetween(float t_a0,float t_a1,float t_a2,float t_a3){
		return 0;
	}
	public static String g_formatString(String t_a0,String[] t_a1){
		return null;
	}
	public static String g_formatTime(int t_a0,int t_a1){
		return null;
	}
	public static void g_launchBrowser(String t_a0){
	}
	public static int g_sign(float t_a0){
		return 0;
	}
	public static String g_toUpperWithEszett(String t_a0,boolean t_a1){
		return null;
	}
	public static int g_wrapNumber(int t_a0,int t_a1,int t_a2){
		return 0;
	}
}
