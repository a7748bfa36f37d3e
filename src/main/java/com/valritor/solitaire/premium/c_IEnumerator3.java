/*
 * Iteration contract over c_WordData values; check p_HasNext before each p_NextObject.
 */
package com.valritor.solitaire.premium;

abstract class c_IEnumerator3{
	public abstract boolean p_HasNext();
	public abstract c_WordData p_NextObject();
}
