package com.valritor.solitaire.premium;

class bb_random{
	static int g_Seed=1234;
	/**
	 * Linear congruential step on g_Seed, so the same seed always gives the same sequence.
	 * The result lies in [0,1).
	 */
	public static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>8)&0xffffff)/16777216.0f;
	}
	/**
	 * In [0,t_range).
	 */
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
