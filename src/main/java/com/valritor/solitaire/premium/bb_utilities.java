package com.valritor.solitaire.premium;

class bb_utilities{
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		float t_dx=t_x2-t_x1;
		float t_dy=t_y2-t_y1;
		return (float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
	}
	/**
	 * Replaces "{0}", "{1}", ... in t_fmt with the matching argument.
	 */
	public static String g_formatString(String t_fmt,String[] t_args){
		for(int t_i=0;t_i<bb_std_lang.length(t_args);t_i=t_i+1){
			t_fmt=bb_std_lang.replace(t_fmt,"{"+String.valueOf(t_i)+"}",t_args[t_i]);
		}
		return t_fmt;
	}
	/**
	 * Minutes and seconds as "m:ss", e.g. (2,5) gives "2:05".
	 */
	public static String g_formatTime(int t_minutes,int t_seconds){
		return String.valueOf(t_minutes)+":"+bb_std_lang.slice("0"+String.valueOf(t_seconds),-2);
	}
	public static void g_launchBrowser(String t_url){
		bb_app.g_OpenUrl(t_url);
	}
	public static int g_sign(float t_x){
		return t_x>0.0f ? 1 : (t_x<0.0f ? -1 : 0);
	}
	/**
	 * Upper-cases the word. With t_eszett the German sharp s becomes the capital sharp s (U+1E9E)
	 * instead of "SS", so the letter count and tile count stay the same.
	 */
	public static String g_toUpperWithEszett(String t_word,boolean t_eszett){
		if(t_eszett){
			t_word=t_word.replace('\u00df','\u1e9e');
		}
		return t_word.toUpperCase(java.util.Locale.ROOT);
	}
	/**
	 * Wraps t_value into the inclusive range [t_min,t_max].
	 */
	public static int g_wrapNumber(int t_value,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		if(t_range<=0){
			return t_min;
		}
		return ((t_value-t_min)%t_range+t_range)%t_range+t_min;
	}
}
