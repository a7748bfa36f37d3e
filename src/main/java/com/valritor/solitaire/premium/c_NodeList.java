/*
 * A typed wrapper that casts the objects stored in c_ArrayList to c_Node2d. c_Node2d keeps the z
 * order itself by choosing the index it passes to p_Insert.
 */
package com.valritor.solitaire.premium;

/**
 * The children of a c_Node2d, in drawing order.
 */
class c_NodeList extends c_ArrayList{
	public final c_NodeList m_NodeList_new(){
		return this;
	}
	public final c_Node2d p_Get2(int t_index){
		return (c_Node2d)p_GetObject(t_index);
	}
	public final void p_Add(c_Node2d t_node){
		p_AddObject(t_node);
	}
	public final void p_Insert(int t_index,c_Node2d t_node){
		p_InsertObject(t_index,t_node);
	}
	public final void p_Remove(c_Node2d t_node){
		p_RemoveObject(t_node);
	}
	public final int p_IndexOf(c_Node2d t_node){
		return p_IndexOfObject(t_node);
	}
}
