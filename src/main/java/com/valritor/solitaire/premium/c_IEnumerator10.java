/*
 * Iteration contract over c_IntObject values; check p_HasNext before each p_NextObject.
 */
package com.valritor.solitaire.premium;

abstract class c_IEnumerator10{
	public abstract boolean p_HasNext();
	public abstract c_IntObject p_NextObject();
}
