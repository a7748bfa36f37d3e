package com.valritor.solitaire.premium;

class bb_std_lang{
	public static <T> T as(Class<T> t_a0,Object t_a1){
		return null;
	}
	static int[] emptyIntArray;
	public static String fromChars(int[] t_a0){
		return null;
	}
	public static int length(Object[] t_a0){
		return 0;
	}
	public static int length(int[] t_a0){
		return 0;
	}
	public static int length(float[] t_a0){
		return 0;
	}
	public static void print(String t_a0){
	}
	public static String replace(String t_a0,String t_a1,String t_a2){
		return null;
	}
	public static Object resize(int[] t_a0,int t_a1,Class<?> t_a2){
		return null;
	}
	public static String slice(String t_a0,int t_a1,int t_a2){
		return null;
	}
	public static String slice(String t_a0,int t_a1){
		return null;
	}
	public static String[] split(String t_a0,String t_a1){
		return null;
	}
	public static int[] toChars(String t_a0){
		return null;
	}
}
