/*
 * Iteration contract over c_StringArrayList values; check p_HasNext before each p_NextObject.
 */
package com.valritor.solitaire.premium;

abstract class c_IEnumerator4{
	public abstract boolean p_HasNext();
	public abstract c_StringArrayList p_NextObject();
}
