package com.valritor.solitaire.premium;

class c_ArrayUtil2{
	public static boolean m_areEqual(int[] t_a0,int[] t_a1){
		return false;
	}
}
