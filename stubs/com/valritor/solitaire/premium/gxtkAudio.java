// Stands in for the device's audio: samples are checked to exist in the data but nothing is played; the last sample played per channel is kept so a run can be observed.
package com.valritor.solitaire.premium;

import java.io.InputStream;

class gxtkAudio{
	String[] m_lastPlayed=new String[32];
	float[] m_volume=new float[32];
	int m_playCount;
	boolean m_suspended;

	// The sample is its data path; null when the file is missing.
	public String LoadSample(String path){
		try(InputStream t_in=BBGame.class.getClassLoader().getResourceAsStream("data/"+path)){
			return t_in==null?null:path;
		}catch(Exception e){
			return null;
		}
	}

	public void PlaySample(String sample,int channel,int flags){
		m_lastPlayed[channel]=sample;
		m_playCount+=1;
	}

	public void SetVolume(int channel,float volume){
		m_volume[channel]=volume;
	}

	public void Suspend(){
		m_suspended=true;
	}

	public void Resume(){
		m_suspended=false;
	}
}
