/*
 * A growable int list. p_AddInt doubles the backing array when it is full, p_ContainsInt scans
 * linearly, and the enumerator boxes each value in a new c_IntObject.
 */
package com.valritor.solitaire.premium;

class c_IntArrayList{
	int[] m_elements=new int[8];
	int m_size=0;
	public final c_IntArrayList m_IntArrayList_new(){
		return this;
	}
	public final void p_AddInt(int t_value){
		// The capacity grows 8, 16, 32 and so on; m_size is the count of values, not the capacity.
		if(m_size==m_elements.length){
			m_elements=(int[])bb_std_lang.resize(m_elements,m_size*2,int.class);
		}
		m_elements[m_size]=t_value;
		m_size+=1;
	}
	public final boolean p_ContainsInt(int t_value){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_value){
				return true;
			}
		}
		return false;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_IEnumerator10 p_ObjectEnumerator(){
		return new c_IEnumerator10(){
			int m_i=0;
			public boolean p_HasNext(){
				return m_i<m_size;
			}
			public c_IntObject p_NextObject(){
				m_i+=1;
				return new c_IntObject().m_IntObject_new(m_elements[m_i-1]);
			}
		};
	}
}
