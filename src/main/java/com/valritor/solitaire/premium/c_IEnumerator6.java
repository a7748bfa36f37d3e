/*
 * Iteration contract over c_FramedPhoto values; check p_HasNext before each p_NextObject.
 */
package com.valritor.solitaire.premium;

abstract class c_IEnumerator6{
	public abstract boolean p_HasNext();
	public abstract c_FramedPhoto p_NextObject();
}
