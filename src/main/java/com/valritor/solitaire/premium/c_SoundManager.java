package com.valritor.solitaire.premium;

import java.util.HashMap;

/**
 * Sounds by id, each with its channel and volume. Nothing plays while sound is off.
 */
class c_SoundManager{
	HashMap<Integer,c_Sound> m__sounds=new HashMap<Integer,c_Sound>();
	HashMap<Integer,float[]> m__settings=new HashMap<Integer,float[]>();
	boolean m__on=true;
	public c_SoundManager m_SoundManager_new(){
		return this;
	}
	public void p_loadSound(int t_id,String t_path,int t_channel,float t_volume){
		c_Sound t_sound=bb_audio.g_LoadSound(t_path);
		if(t_sound!=null){
			m__sounds.put(t_id,t_sound);
			m__settings.put(t_id,new float[]{(float)t_channel,t_volume});
		}
	}
	/**
	 * A negative channel plays on the sound's own channel; the volume multiplies its own.
	 */
	public void p_playSound(int t_id,int t_channel,float t_volume){
		c_Sound t_sound=m__sounds.get(t_id);
		if(!m__on || t_sound==null){
			return;
		}
		float[] t_set=m__settings.get(t_id);
		int t_ch=t_channel>=0?t_channel:(int)t_set[0];
		bb_audio.g_SetChannelVolume(t_ch,t_set[1]*t_volume);
		bb_audio.g_PlaySound(t_sound,t_ch,0);
	}
	public boolean p_soundOn(){
		return m__on;
	}
	public void p_setSoundOn(boolean t_on){
		m__on=t_on;
	}
}
