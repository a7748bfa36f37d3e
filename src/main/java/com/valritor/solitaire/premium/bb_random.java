package com.valritor.solitaire.premium;

class bb_random{
	public static float g_Rnd3(float t_a0){
		return 0;
	}
	static int g_Seed;
}
