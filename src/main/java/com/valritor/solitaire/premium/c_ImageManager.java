package com.valritor.solitaire.premium;

class c_ImageManager{
	static int[][] m_PALETTE_LETTERS;
	static int[] m_COLOR_COIN_COUNTER_TEXT;
	static int[] m_COLOR_DIALOG_CANCEL_BUTTON;
	static int[] m_COLOR_DIALOG_CLOSE_CROSS;
	static int[] m_COLOR_DIALOG_CLOSE_RATE_BUTTON;
	static int[] m_COLOR_DIALOG_COIN_BTN_BIG_TEXT;
	static int[] m_COLOR_DIALOG_HEADER_BG;
	static int[] m_COLOR_DIALOG_HEADER_TEXT;
	static int[] m_COLOR_DIALOG_RATE_BUTTON;
	static int[] m_COLOR_DIALOG_RESET_BUTTON;
	static int[] m_COLOR_DIALOG_TEXT;
	static int[] m_COLOR_HDR_BACK_ARROW;
	static int[] m_COLOR_HDR_TEXT;
	static int[] m_COLOR_HINT_BTN_CHIN;
	static int[] m_COLOR_HINT_BTN_FACE;
	static int[] m_COLOR_J_ROSE;
	static int[] m_COLOR_LANG_BUTTON_BG;
	static int[] m_COLOR_LANG_BUTTON_TEXT;
	static int[] m_COLOR_LETTER_PLACE_BG;
	static int[] m_COLOR_NEXT_BUTTON_CHIN;
	static int[] m_COLOR_NEXT_BUTTON_FACE;
	static int[] m_COLOR_PIC_FRAME;
	static int[] m_COLOR_PROGRESS_BAR_FILL;
	static int[] m_COLOR_SUCCESS_TEXT;
	static int[] m_COLOR_TUTORIAL_BG;
	static int[] m_COLOR_WORD_AREA_ERROR_MSG;
	static int[] m_COLOR_WORD_AREA_MSG;

	public static void m_init(){
	}
}
