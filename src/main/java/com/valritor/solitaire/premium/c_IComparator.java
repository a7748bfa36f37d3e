package com.valritor.solitaire.premium;

/**
 * Orders two objects: negative when the first comes before the second, 0 when equal.
 */
abstract class c_IComparator{
	public c_IComparator m_IComparator_new(){
		return this;
	}
	public int p_Compare3(Object t_lhs,Object t_rhs){
		return 0;
	}
}
