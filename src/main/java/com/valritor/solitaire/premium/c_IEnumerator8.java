/*
 * Iteration contract over c_Tile values; check p_HasNext before each p_NextObject.
 */
package com.valritor.solitaire.premium;

abstract class c_IEnumerator8{
	public abstract boolean p_HasNext();
	public abstract c_Tile p_NextObject();
}
