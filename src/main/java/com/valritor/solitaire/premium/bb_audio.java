/*
 * Every sound call goes through the one device set by g_SetAudioDevice. A load the device fails
 * returns null, and playing null does nothing.
 */
package com.valritor.solitaire.premium;

class bb_audio{
	static gxtkAudio g_device;
	public static void g_SetAudioDevice(gxtkAudio t_dev){
		g_device=t_dev;
	}
	public static c_Sound g_LoadSound(String t_path){
		String t_sample=g_device.LoadSample(t_path);
		if(t_sample==null){
			return null;
		}
		return new c_Sound().m_Sound_new(t_sample);
	}
	public static void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
	}
	public static void g_SetChannelVolume(int t_channel,float t_volume){
		g_device.SetVolume(t_channel,t_volume);
	}
}
