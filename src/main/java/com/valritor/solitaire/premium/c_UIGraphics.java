/*
 * Shared UI color tables, nine-slice tables and safe-area insets. The insets are read from the
 * platform on first use; index 0 is top and index 1 is bottom.
 */
package com.valritor.solitaire.premium;

class c_UIGraphics{
	static int[] m_COLOR_BLACK;
	static int[] m_COLOR_GREY_80;
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_GREY_248;
	static int[] m_SQUARE_ROUNDED_SLICES;
	static int[] m_SQUARE_ROUNDED_SLICES_25;
	static float[] m_SAFE_MARGINS;
	public static void m_initSafeMargins(){
		m_SAFE_MARGINS=nuts.getSafeAreaInsets();
	}
	public static float m_SAFE_TOP(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[0];
	}
	public static float m_SAFE_BOTTOM(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[1];
	}
	public static float m_SAFE_HEIGHT(){
		// For example, a 2000 px device with a 100 px top inset and a 50 px bottom inset gives
		// 1850.
		return (float)(bb_app.g_DeviceHeight())-m_SAFE_TOP()-m_SAFE_BOTTOM();
	}
}
