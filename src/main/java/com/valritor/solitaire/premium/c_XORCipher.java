package com.valritor.solitaire.premium;

class c_XORCipher{
	public static int[] m_encode2(int[] t_a0){
		return null;
	}
	public static int[] m_decode(int[] t_a0){
		return null;
	}
	public static int[] m_decode2(int[] t_a0,String t_a1){
		return null;
	}
}
