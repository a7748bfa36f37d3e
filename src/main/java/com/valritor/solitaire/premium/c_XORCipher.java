package com.valritor.solitaire.premium;

/**
 * XORs each value with the key's chars in turn; applying it twice with the same key gives back the
 * input.
 */
class c_XORCipher{
	// Our own default key for saved data: the package id.
	static String m_DEFAULT_KEY="com.valritor.solitaire.premium";
	public static int[] m_encode2(int[] t_data){
		return m_decode2(t_data,m_DEFAULT_KEY);
	}
	public static int[] m_decode(int[] t_data){
		return m_decode2(t_data,m_DEFAULT_KEY);
	}
	public static int[] m_decode2(int[] t_data,String t_key){
		int[] t_out=new int[bb_std_lang.length(t_data)];
		for(int t_i=0;t_i<t_out.length;t_i=t_i+1){
			t_out[t_i]=t_key.length()==0 ? t_data[t_i] : t_data[t_i]^t_key.charAt(t_i%t_key.length());
		}
		return t_out;
	}
}
