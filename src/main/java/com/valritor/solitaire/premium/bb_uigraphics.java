/*
 * Bold and small bitmap fonts, both reset to null by bb_.bbInit.
 */
package com.valritor.solitaire.premium;

class bb_uigraphics{
	static c_BitmapFont g_boldFont;
	static c_BitmapFont g_smallFont;
}
