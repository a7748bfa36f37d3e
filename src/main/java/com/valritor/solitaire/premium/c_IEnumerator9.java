/*
 * Iteration contract over c_WordBox values; check p_HasNext before each p_NextObject.
 */
package com.valritor.solitaire.premium;

abstract class c_IEnumerator9{
	public abstract boolean p_HasNext();
	public abstract c_WordBox p_NextObject();
}
