package com.valritor.solitaire.premium;

class c_LinearTween implements c_Tweener{
	public final c_LinearTween m_LinearTween_new(){
		return this;
	}
	/**
	 * Linear easing from b over change c across duration d. Example: t=150, b=0, c=100, d=300
	 * gives 50.
	 */
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		return t_b+t_c*t_t/t_d;
	}
}
