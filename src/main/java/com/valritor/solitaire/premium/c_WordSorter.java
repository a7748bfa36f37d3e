/*
 * Orders word data by the length of the stripped word, so a sort puts shorter words first.
 */
package com.valritor.solitaire.premium;

class c_WordSorter extends c_IComparator{
	public c_WordSorter(){
	}
	public final c_WordSorter m_WordSorter_new(){
		super.m_IComparator_new();
		return this;
	}
	@Override
	public final int p_Compare3(Object p_lhs,Object p_rhs){
		c_WordData _lhsWord=bb_std_lang.as(c_WordData.class, p_lhs);
		c_WordData _rhsWord=bb_std_lang.as(c_WordData.class, p_rhs);
		return _lhsWord.m_word.length()-_rhsWord.m_word.length();
	}
}
