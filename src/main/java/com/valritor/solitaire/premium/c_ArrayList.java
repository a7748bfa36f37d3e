/*
 * A list stored as an Object array plus a size. Inserts shift the tail right; removals shift it
 * left and null the freed slot. When full, the array grows to size×2+8. Bad indices throw
 * IndexOutOfBoundsException naming the index and size. Lookups match by reference, not equals. The
 * typed subclasses cast elements on the way out.
 */
package com.valritor.solitaire.premium;

/**
 * Growable array of objects: the shared storage of the numbered, typed array lists.
 */
class c_ArrayList extends c_ICollection{
	Object[] m_elements=new Object[8];
	int m_size=0;
	public final int p_Size(){
		return m_size;
	}
	public final Object[] p_ToArray(){
		// Copies only the live elements, so changing the returned array leaves the list unchanged.
		return java.util.Arrays.copyOf(m_elements,m_size);
	}
	public final void p_Clear(){
		// Nulls the used slots but keeps the capacity.
		java.util.Arrays.fill(m_elements,0,m_size,null);
		m_size=0;
	}
	public final void p_InsertObject(int t_index,Object t_o){
		// t_index equal to m_size is allowed and appends.
		if(t_index<0 || t_index>m_size){
			throw new IndexOutOfBoundsException("ArrayList index "+String.valueOf(t_index)+" of "+String.valueOf(m_size));
		}
		if(m_size==m_elements.length){
			// For example, 8 full slots grow to 24.
			m_elements=java.util.Arrays.copyOf(m_elements,m_size*2+8);
		}
		// Moves the tail one slot right; inserting x at 1 in [a,b,c] gives [a,x,b,c].
		System.arraycopy(m_elements,t_index,m_elements,t_index+1,m_size-t_index);
		m_elements[t_index]=t_o;
		m_size+=1;
	}
	public final void p_AddObject(Object t_o){
		p_InsertObject(m_size,t_o);
	}
	public final void p_AddAllObjects(Object[] t_a){
		for(int t_i=0;t_i<bb_std_lang.length(t_a);t_i=t_i+1){
			p_AddObject(t_a[t_i]);
		}
	}
	public final Object p_GetObject(int t_index){
		if(t_index<0 || t_index>=m_size){
			throw new IndexOutOfBoundsException("ArrayList index "+String.valueOf(t_index)+" of "+String.valueOf(m_size));
		}
		return m_elements[t_index];
	}
	public final void p_SetObject(int t_index,Object t_o){
		// p_GetObject is called only for its bounds check.
		p_GetObject(t_index);
		m_elements[t_index]=t_o;
	}
	// Matches by reference; -1 when absent.
	public final int p_IndexOfObject(Object t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_o){
				return t_i;
			}
		}
		return -1;
	}
	public final boolean p_ContainsObject(Object t_o){
		return p_IndexOfObject(t_o)>=0;
	}
	public final void p_RemoveAt(int t_index){
		p_GetObject(t_index);
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		// Clears the duplicate reference left at the old end by the shift.
		m_elements[m_size]=null;
	}
	// Removes the first occurrence only.
	public final void p_RemoveObject(Object t_o){
		int t_i=p_IndexOfObject(t_o);
		if(t_i>=0){
			p_RemoveAt(t_i);
		}
	}
	public final Object p_LastObject(){
		// Returns null on an empty list instead of throwing.
		return m_size>0 ? m_elements[m_size-1] : null;
	}
	/**
	 * Stable insertion sort: equal elements keep their order. Ascending by the comparator, or
	 * descending when t_reverse is set.
	 */
	public final void p_Sort(boolean t_reverse,c_IComparator t_comparator){
		for(int t_i=1;t_i<m_size;t_i=t_i+1){
			Object t_o=m_elements[t_i];
			int t_j=t_i-1;
			while(t_j>=0){
				int t_c=t_comparator.p_Compare3(m_elements[t_j],t_o);
				// Stops at the first element not out of order, counting ties as in order, so equal
				// elements never swap. For example, [3,1,2] ascending becomes [1,2,3] after two
				// passes.
				if(t_reverse ? t_c>=0 : t_c<=0){
					break;
				}
				m_elements[t_j+1]=m_elements[t_j];
				t_j-=1;
			}
			m_elements[t_j+1]=t_o;
		}
	}
}
