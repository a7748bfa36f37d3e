package com.valritor.solitaire.premium;

class bb_app{
	public static int g_DeviceHeight(){
		return 0;
	}
	public static int g_DeviceWidth(){
		return 0;
	}
	public static void g_EnumDisplayModes(){
	}
	public static int[] g_GetDate2(){
		return null;
	}
	public static String g_LoadString(String t_a0){
		return null;
	}
	public static int g_Millisecs(){
		return 0;
	}
	public static void g_ValidateDeviceWindow(boolean t_a0){
	}
	static c_App g__app;
	public static String g_LoadState(){
		return "";
	}
	public static void g_SaveState(String t_state){
	}
	public static void g_OpenUrl(String t_url){
	}
	public static void g_SetUpdateRate(int t_hertz){
	}
	public static void g_EndApp(){
	}
}
