// Stand-in for the translator's language runtime: the string, array and cast helpers translated code calls.
package com.valritor.solitaire.premium;

class bb_std_lang{
	static int[] emptyIntArray=new int[0];
	/**
	 * A checked cast that gives null instead of failing, as the translated code null-checks it.
	 */
	public static <T> T as(Class<T> t_c,Object t_o){
		return t_c.isInstance(t_o) ? t_c.cast(t_o) : null;
	}
	public static String fromChars(int[] t_chars){
		StringBuilder t_sb=new StringBuilder(length(t_chars));
		for(int t_i=0;t_i<length(t_chars);t_i=t_i+1){
			int t_c=t_chars[t_i];
			if(t_c>0xffff && Character.isValidCodePoint(t_c)){
				t_sb.appendCodePoint(t_c);
			}else{
				t_sb.append((char)t_c);
			}
		}
		return t_sb.toString();
	}
	public static int[] toChars(String t_str){
		int[] t_chars=new int[t_str.length()];
		for(int t_i=0;t_i<t_chars.length;t_i=t_i+1){
			t_chars[t_i]=t_str.charAt(t_i);
		}
		return t_chars;
	}
	// A null array counts as empty.
	public static int length(Object[] t_a){
		return t_a==null ? 0 : t_a.length;
	}
	public static int length(int[] t_a){
		return t_a==null ? 0 : t_a.length;
	}
	public static int length(float[] t_a){
		return t_a==null ? 0 : t_a.length;
	}
	public static void print(String t_str){
		System.out.println(t_str);
	}
	public static String replace(String t_str,String t_find,String t_rep){
		return t_find.length()==0 ? t_str : t_str.replace(t_find,t_rep);
	}
	/**
	 * Returns a new int array of the given length holding the leading elements of t_a, zero-filled.
	 */
	public static Object resize(int[] t_a,int t_len,Class<?> t_type){
		int[] t_r=new int[Math.max(t_len,0)];
		System.arraycopy(t_a==null ? emptyIntArray : t_a,0,t_r,0,Math.min(t_r.length,length(t_a)));
		return t_r;
	}
	/**
	 * Negative indices count from the end; both ends are clamped, and an empty range gives "".
	 */
	public static String slice(String t_str,int t_from,int t_term){
		int t_len=t_str.length();
		if(t_from<0){
			t_from=Math.max(t_from+t_len,0);
		}else if(t_from>t_len){
			t_from=t_len;
		}
		if(t_term<0){
			t_term+=t_len;
		}else if(t_term>t_len){
			t_term=t_len;
		}
		return t_term>t_from ? t_str.substring(t_from,t_term) : "";
	}
	public static String slice(String t_str,int t_from){
		return slice(t_str,t_from,t_str.length());
	}
	/**
	 * Splits on the literal separator and keeps empty parts; an empty separator gives one part per char.
	 */
	public static String[] split(String t_str,String t_sep){
		if(t_sep.length()==0){
			String[] t_bits=new String[t_str.length()];
			for(int t_i=0;t_i<t_bits.length;t_i=t_i+1){
				t_bits[t_i]=String.valueOf(t_str.charAt(t_i));
			}
			return t_bits;
		}
		java.util.ArrayList<String> t_bits=new java.util.ArrayList<String>();
		int t_i=0;
		int t_j;
		while((t_j=t_str.indexOf(t_sep,t_i))!=-1){
			t_bits.add(t_str.substring(t_i,t_j));
			t_i=t_j+t_sep.length();
		}
		t_bits.add(t_str.substring(t_i));
		return t_bits.toArray(new String[0]);
	}
}
