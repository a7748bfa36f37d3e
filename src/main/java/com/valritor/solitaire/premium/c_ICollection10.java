/*
 * Abstract collection base exposing size, elements as an array and an enumerator;
 * p_ObjectEnumerator simply returns the subclass's p_Enumerator.
 */
package com.valritor.solitaire.premium;

abstract class c_ICollection10{
    
    public abstract c_IEnumerator11 p_Enumerator();
    
    public final c_IEnumerator11 p_ObjectEnumerator(){
        return p_Enumerator();
    }
    
    public final c_ICollection10 m_ICollection_new(){
        return this;
    }
    
    public abstract int p_Size();
    public abstract Object[] p_ToArray();
}
