/*
 * A tile placed over a letter slot. animateUp hides the slot and moves the tile up to the centre
 * and back down, optionally after a delay. When the downward move completes, this node resets the
 * tile position, shows the slot again and reports itself to the stored callback.
 */
package com.valritor.solitaire.premium;

class c_LetterTile extends c_Node2d implements c_IActionCallback{
	c_Tile m_tile=null;
	c_IActionCallback m_animationCallback=null;
	c_LetterPlace m_place=null;
	public final String p_letter2(){
		// A hidden tile reads as having no letter.
		return m_tile.p_visible() ? m_tile.p_letter2() : "";
	}
	public final void p_letter(String t_l){
		m_tile.p_letter(t_l);
	}
	public final void p_animateUp(int t_delay,c_IActionCallback t_cb){
		m_animationCallback=t_cb;
		c_MoveToWithTweenAction t_moveUp=(new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(p_width()*0.5f,p_height()*0.5f,250,null,0);
		// Only the downward move reports back to this node, so completion fires once, after the
		// full up-and-down motion.
		c_MoveToWithTweenAction t_moveDown=(new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(p_width()*0.5f,p_height(),250,this,0);
		t_moveUp.p_setNextAction(t_moveDown,m_tile);
		if(t_delay>0){
			c_TimerAction t_timer=(new c_TimerAction()).m_TimerAction_new(t_delay,0,null,false);
			t_timer.p_setNextAction(t_moveUp,m_tile);
			m_tile.p_addAction(t_timer);
		}else{
			m_tile.p_addAction(t_moveUp);
		}
		m_place.p_visible2(false);
	}
	public final c_LetterTile m_LetterTile_new(float t_size){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		m_place=(new c_LetterPlace()).m_LetterPlace_new(t_size);
		m_place.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_place);
		// The tile height is the size scaled by 256/216; its anchor near the bottom keeps the tile
		// base at this node's bottom edge.
		m_tile=(new c_Tile()).m_Tile_new(1,t_size,t_size/216.0f*256.0f,"");
		m_tile.p_setAnchorPoint(0.5f,0.95f);
		m_tile.p_setPosition(p_width()*0.5f,p_height());
		p_addChild(m_tile);
		m_tile.p_state2(2);
		return this;
	}
	public final c_LetterTile m_LetterTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_initWith4(c_WordData t_data,int t_pos){
		m_place.p_initWith4(t_data,t_pos);
		// The slot takes the word's letter while the tile's own letter is cleared.
		m_tile.p_letter("");
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		m_tile.p_setPosition(p_width()*0.5f,p_height());
		m_place.p_visible2(true);
		if(m_animationCallback!=null){
			// The callback gets a null action and this tile as the node.
			m_animationCallback.p_onActionComplete(null,this);
		}
	}
}
