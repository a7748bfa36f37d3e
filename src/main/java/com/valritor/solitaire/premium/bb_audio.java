package com.valritor.solitaire.premium;

class bb_audio{
	public static void g_SetAudioDevice(gxtkAudio t_a0){
	}
	public static c_Sound g_LoadSound(String t_path){
		return null;
	}
	public static void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
	}
	public static void g_SetChannelVolume(int t_channel,float t_volume){
	}
}
