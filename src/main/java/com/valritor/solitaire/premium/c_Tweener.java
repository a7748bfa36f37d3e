/*
 * Single-method contract for computing an interpolated value from four floats.
 */
package com.valritor.solitaire.premium;

interface c_Tweener{
	float p_Do(float t_t,float t_b,float t_c,float t_d);
}
