/*
 * One font height multiplier, which bb_.bbInit sets to 1.0.
 */
package com.valritor.solitaire.premium;

class bb_manager_text{
	static float g_FONT_HEIGHT_MULTIPLIER;
}
