/*
 * Single-method interface for objects that compare themselves with another object.
 */
package com.valritor.solitaire.premium;

interface c_IComparable{
	int p_Compare4(Object t_other);
}
