/*
 * Iteration contract over c_StringObject values; check p_HasNext before each p_NextObject.
 */
package com.valritor.solitaire.premium;

abstract class c_IEnumerator11{
	public abstract boolean p_HasNext();
	public abstract c_StringObject p_NextObject();
}
