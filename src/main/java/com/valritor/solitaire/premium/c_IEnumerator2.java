/*
 * Iteration contract over c_NineSliceButton values; check p_HasNext before each p_NextObject.
 */
package com.valritor.solitaire.premium;

abstract class c_IEnumerator2{
	public abstract boolean p_HasNext();
	public abstract c_NineSliceButton p_NextObject();
}
