package com.valritor.solitaire.premium;

class c_Base64{
	public static String m_encode(int[] t_a0){
		return null;
	}
	public static int[] m_decode(String t_a0){
		return null;
	}
}
