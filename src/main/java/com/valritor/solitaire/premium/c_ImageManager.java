/*
 * Holds shared colours as RGB triples of ints from 0 to 255 in static fields. Every field is null
 * until m_init runs, so m_init must be called before any colour is read. Calling m_init again
 * replaces each field with a new array.
 */
package com.valritor.solitaire.premium;

class c_ImageManager{
	/**
	 * Five rows, so an index from 0 to 4 is valid and any higher index throws.
	 */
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

	/**
	 * Each call allocates new arrays, so a reference taken before a second call keeps pointing at
	 * the old array.
	 */
	public static void m_init(){
		// Letter colours on the light tiles, one per board (also the star burst colours).
		m_PALETTE_LETTERS=new int[][]{{214,69,65},{46,134,193},{39,174,96},{142,68,173},{230,126,34}};
		// Several constants share the values 40,60,110 (coin counter, header, language button
		// text, tutorial background, word-area message), but each is its own array, so writing
		// into one leaves the others unchanged.
		m_COLOR_COIN_COUNTER_TEXT=new int[]{40,60,110};
		m_COLOR_DIALOG_CANCEL_BUTTON=new int[]{150,160,170};
		m_COLOR_DIALOG_CLOSE_CROSS=new int[]{255,255,255};
		m_COLOR_DIALOG_CLOSE_RATE_BUTTON=new int[]{150,160,170};
		m_COLOR_DIALOG_COIN_BTN_BIG_TEXT=new int[]{50,60,80};
		m_COLOR_DIALOG_HEADER_BG=new int[]{70,130,200};
		m_COLOR_DIALOG_HEADER_TEXT=new int[]{255,255,255};
		m_COLOR_DIALOG_RATE_BUTTON=new int[]{39,174,96};
		// Reset button and word-area error share 214,69,65, which is also the first letter palette
		// row, each as a separate array.
		m_COLOR_DIALOG_RESET_BUTTON=new int[]{214,69,65};
		m_COLOR_DIALOG_TEXT=new int[]{50,60,80};
		m_COLOR_HDR_BACK_ARROW=new int[]{40,60,110};
		m_COLOR_HDR_TEXT=new int[]{40,60,110};
		m_COLOR_HINT_BTN_CHIN=new int[]{200,120,20};
		m_COLOR_HINT_BTN_FACE=new int[]{245,166,35};
		m_COLOR_J_ROSE=new int[]{233,30,99};
		m_COLOR_LANG_BUTTON_BG=new int[]{255,255,255};
		m_COLOR_LANG_BUTTON_TEXT=new int[]{40,60,110};
		m_COLOR_LETTER_PLACE_BG=new int[]{70,130,200};
		m_COLOR_NEXT_BUTTON_CHIN=new int[]{30,130,70};
		// The progress-bar fill repeats these values in a separate array.
		m_COLOR_NEXT_BUTTON_FACE=new int[]{46,184,92};
		m_COLOR_PIC_FRAME=new int[]{255,255,255};
		m_COLOR_PROGRESS_BAR_FILL=new int[]{46,184,92};
		m_COLOR_SUCCESS_TEXT=new int[]{240,120,30};
		m_COLOR_TUTORIAL_BG=new int[]{40,60,110};
		m_COLOR_WORD_AREA_ERROR_MSG=new int[]{214,69,65};
		m_COLOR_WORD_AREA_MSG=new int[]{40,60,110};
	}
}
