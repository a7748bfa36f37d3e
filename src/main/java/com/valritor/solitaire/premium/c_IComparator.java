package com.valritor.solitaire.premium;

abstract class c_IComparator{
	public c_IComparator m_IComparator_new(){
		return this;
	}
	public int p_Compare3(Object t_a0,Object t_a1){
		return 0;
	}
}
