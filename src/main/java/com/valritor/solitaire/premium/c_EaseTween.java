package com.valritor.solitaire.premium;

/**
 * Easing curves by tween id (Penner order): 2 quad out, 14 sine out, 22 back in, 23 back out;
 * other ids are linear. Id 0 is c_LinearTween.
 */
class c_EaseTween implements c_Tweener{
	int m_type=0;
	public final c_EaseTween m_EaseTween_new(int t_type){
		m_type=t_type;
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_x=t_t/t_d;
		float t_s=1.70158f;
		float t_f;
		if(m_type==2){
			t_f=1.0f-(1.0f-t_x)*(1.0f-t_x);
		}else if(m_type==14){
			t_f=(float)Math.sin(t_x*Math.PI*.5);
		}else if(m_type==22){
			t_f=t_x*t_x*((t_s+1.0f)*t_x-t_s);
		}else if(m_type==23){
			float t_y=t_x-1.0f;
			t_f=t_y*t_y*((t_s+1.0f)*t_y+t_s)+1.0f;
		}else{
			t_f=t_x;
		}
		return t_b+t_c*t_f;
	}
}
