/*
 * Iteration contract over c_TileLayer values; check p_HasNext before each p_NextObject.
 */
package com.valritor.solitaire.premium;

abstract class c_IEnumerator7{
	public abstract boolean p_HasNext();
	public abstract c_TileLayer p_NextObject();
}
