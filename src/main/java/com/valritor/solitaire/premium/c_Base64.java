package com.valritor.solitaire.premium;

/**
 * Standard Base64 (RFC 4648 alphabet, '=' padding) of byte values held in ints.
 */
class c_Base64{
	static String m_ALPHABET="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	// Only the low 8 bits of each value are encoded.
	public static String m_encode(int[] t_bytes){
		int t_n=bb_std_lang.length(t_bytes);
		StringBuilder t_sb=new StringBuilder((t_n+2)/3*4);
		for(int t_i=0;t_i<t_n;t_i+=3){
			int t_b=(t_bytes[t_i]&255)<<16;
			if(t_i+1<t_n){
				t_b|=(t_bytes[t_i+1]&255)<<8;
			}
			if(t_i+2<t_n){
				t_b|=t_bytes[t_i+2]&255;
			}
			for(int t_k=0;t_k<4;t_k=t_k+1){
				t_sb.append(t_k<=(t_n-t_i) ? m_ALPHABET.charAt((t_b>>(18-6*t_k))&63) : '=');
			}
		}
		return t_sb.toString();
	}
	/**
	 * Chars outside the alphabet (whitespace, newlines) are skipped and decoding stops at '='; a
	 * null or empty text gives an empty array.
	 */
	public static int[] m_decode(String t_text){
		if(t_text==null){
			return bb_std_lang.emptyIntArray;
		}
		int[] t_out=new int[t_text.length()*3/4+2];
		int t_n=0;
		int t_bits=0;
		int t_count=0;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			char t_c=t_text.charAt(t_i);
			if(t_c=='='){
				break;
			}
			int t_v=m_ALPHABET.indexOf(t_c);
			if(t_v<0){
				continue;
			}
			t_bits=t_bits<<6|t_v;
			t_count+=6;
			if(t_count>=8){
				t_count-=8;
				t_out[t_n]=(t_bits>>t_count)&255;
				t_n+=1;
			}
		}
		return (int[])bb_std_lang.resize(t_out,t_n,int.class);
	}
}
