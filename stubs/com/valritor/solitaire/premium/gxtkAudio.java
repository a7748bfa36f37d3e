package com.valritor.solitaire.premium;

class gxtkAudio{
	public void Suspend(){
	}
	public void Resume(){
	}
}
