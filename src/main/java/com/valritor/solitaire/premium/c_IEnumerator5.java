/*
 * Iteration contract over c_PuzzleData values; check p_HasNext before each p_NextObject.
 */
package com.valritor.solitaire.premium;

abstract class c_IEnumerator5{
	public abstract boolean p_HasNext();
	public abstract c_PuzzleData p_NextObject();
}
