/*
 * Holds one static int array, m_langActive, at class level.
 */
package com.valritor.solitaire.premium;

class c_Config
{
	static int[] m_langActive;
}
