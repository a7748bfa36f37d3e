/*
 * Static wrappers that forward to the host game object, BBGame.m_game. Only g_DeviceWidth and
 * g_DeviceHeight check it for null, falling back to 540×960; every other call needs m_game to be
 * set.
 */
package com.valritor.solitaire.premium;

class bb_app{
	static c_App g__app;
	public static int g_DeviceHeight(){
		return BBGame.m_game!=null?BBGame.m_game.m_height:960;
	}
	public static int g_DeviceWidth(){
		return BBGame.m_game!=null?BBGame.m_game.m_width:540;
	}
	public static void g_EnumDisplayModes(){
	}
	public static int[] g_GetDate2(){
		// The host's GetDate fills the seven slots of the returned array.
		int[] t_date=new int[7];
		BBGame.m_game.GetDate(t_date);
		return t_date;
	}
	public static String g_LoadString(String t_path){
		return BBGame.m_game.LoadString(t_path);
	}
	public static int g_Millisecs(){
		return BBGame.m_game.Millisecs();
	}
	/**
	 * The host window keeps its size, so there is no resize to pass on to the app.
	 */
	public static void g_ValidateDeviceWindow(boolean t_notifyApp){
	}
	public static String g_LoadState(){
		return BBGame.m_game.LoadState();
	}
	public static void g_SaveState(String t_state){
		BBGame.m_game.SaveState(t_state);
	}
	public static void g_OpenUrl(String t_url){
		BBGame.m_game.OpenUrl(t_url);
	}
	public static void g_SetUpdateRate(int t_hertz){
		BBGame.m_game.SetUpdateRate(t_hertz);
	}
	public static void g_EndApp(){
		BBGame.m_game.EndApp();
	}
}
