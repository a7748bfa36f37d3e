package com.valritor.solitaire.premium;

import java.util.ArrayList;

/**
 * Scene-graph node. The position is that of the anchor point in the parent's top-left space;
 * children are kept in ascending z order, equal z in order of addition.
 */
class c_Node2d{
	c_NodeList m_children=new c_NodeList().m_NodeList_new();
	c_Node2d m__parent=null;
	c_Scene m__scene=null;
	float m__x=.0f;
	float m__y=.0f;
	float m__width=.0f;
	float m__height=.0f;
	float m__anchorX=.5f;
	float m__anchorY=.5f;
	float m__angle=.0f;
	float m__alpha=1.0f;
	boolean m__visible=true;
	int m__z=0;
	ArrayList<c_Action> m__actions=new ArrayList<c_Action>();
	public c_Node2d m_Node2d_new(){
		return this;
	}
	/**
	 * Children follow the size change by the same factors: resized when t_resizeChildren, their
	 * positions scaled when t_repositionChildren. A node without size leaves them as they are.
	 */
	public void p_setSize(float t_w,float t_h,boolean t_resizeChildren,boolean t_repositionChildren){
		float t_fx=m__width!=0.0f?t_w/m__width:1.0f;
		float t_fy=m__height!=0.0f?t_h/m__height:1.0f;
		m__width=t_w;
		m__height=t_h;
		if((t_resizeChildren || t_repositionChildren) && (t_fx!=1.0f || t_fy!=1.0f)){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				c_Node2d t_c=m_children.p_Get2(t_i);
				if(t_repositionChildren){
					t_c.p_setPosition(t_c.m__x*t_fx,t_c.m__y*t_fy);
				}
				if(t_resizeChildren){
					t_c.p_setSize(t_c.m__width*t_fx,t_c.m__height*t_fy,true,true);
				}
			}
		}
		bb_director.g_invalidated=true;
	}
	public void p_resizeBy2(float t_factor,boolean t_resizeChildren,boolean t_repositionChildren){
		p_setSize(m__width*t_factor,m__height*t_factor,t_resizeChildren,t_repositionChildren);
	}
	public float p_width(){
		return m__width;
	}
	public float p_height(){
		return m__height;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
		bb_director.g_invalidated=true;
	}
	public void p_setAnchorPoint(float t_x,float t_y){
		m__anchorX=t_x;
		m__anchorY=t_y;
	}
	public float p_anchorX(){
		return m__anchorX;
	}
	public float p_anchorY(){
		return m__anchorY;
	}
	public float p_x(){
		return m__x;
	}
	public float p_y(){
		return m__y;
	}
	public float p_left(){
		return m__x-m__width*m__anchorX;
	}
	public float p_top(){
		return m__y-m__height*m__anchorY;
	}
	public float p_right(){
		return p_left()+m__width;
	}
	public float p_bottom(){
		return p_top()+m__height;
	}
	public float p_centerX(){
		return p_left()+m__width*.5f;
	}
	public float p_centerY(){
		return p_top()+m__height*.5f;
	}
	public void p_addChild(c_Node2d t_node){
		p_addChild2(t_node,t_node.m__z);
	}
	/**
	 * A node has one parent: adding it here takes it from its previous parent.
	 */
	public void p_addChild2(c_Node2d t_node,int t_z){
		if(t_node.m__parent!=null){
			t_node.m__parent.p_removeChild(t_node);
		}
		t_node.m__z=t_z;
		int t_i=m_children.p_Size();
		while(t_i>0 && m_children.p_Get2(t_i-1).m__z>t_z){
			t_i=t_i-1;
		}
		m_children.p_Insert(t_i,t_node);
		t_node.m__parent=this;
		bb_director.g_invalidated=true;
	}
	public void p_removeChild(c_Node2d t_node){
		if(t_node!=null && t_node.m__parent==this){
			m_children.p_Remove(t_node);
			t_node.m__parent=null;
			bb_director.g_invalidated=true;
		}
	}
	public void p_setZOrder(int t_z){
		m__z=t_z;
		if(m__parent!=null){
			m__parent.p_addChild2(this,t_z);
		}
	}
	public c_Node2d p_parent2(){
		return m__parent;
	}
	public c_Scene p_scene(){
		c_Node2d t_n=this;
		while(t_n!=null){
			if(t_n.m__scene!=null){
				return t_n.m__scene;
			}
			if(t_n instanceof c_Scene){
				return (c_Scene)t_n;
			}
			t_n=t_n.m__parent;
		}
		return null;
	}
	public void p_setScene(c_Scene t_scene){
		m__scene=t_scene;
	}
	public boolean p_visible(){
		return m__visible;
	}
	public void p_visible2(boolean t_visible){
		m__visible=t_visible;
		bb_director.g_invalidated=true;
	}
	public void p_setAlpha(float t_alpha,boolean t_children){
		m__alpha=t_alpha;
		if(t_children){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
		bb_director.g_invalidated=true;
	}
	public float p_alpha(){
		return m__alpha;
	}
	public void p_setAngle(float t_angle){
		m__angle=t_angle;
		bb_director.g_invalidated=true;
	}
	public float p_angle(){
		return m__angle;
	}
	/**
	 * Local point (in this node's top-left space) to scene coordinates. Angles turn as
	 * bb_graphics.g_Rotate does: positive is counter-clockwise on screen.
	 */
	public c_Point p_toScene(float t_x,float t_y){
		c_Node2d t_n=this;
		while(t_n!=null){
			float t_lx=t_x-t_n.m__width*t_n.m__anchorX;
			float t_ly=t_y-t_n.m__height*t_n.m__anchorY;
			if(t_n.m__angle!=0.0f){
				double t_r=Math.toRadians(t_n.m__angle);
				float t_c=(float)Math.cos(t_r);
				float t_s=(float)Math.sin(t_r);
				float t_rx=t_lx*t_c+t_ly*t_s;
				t_ly=-t_lx*t_s+t_ly*t_c;
				t_lx=t_rx;
			}
			t_x=t_n.m__x+t_lx;
			t_y=t_n.m__y+t_ly;
			t_n=t_n.m__parent;
		}
		return new c_Point().m_Point_new2(t_x,t_y);
	}
	/**
	 * Scene point to this node's top-left space (the inverse of p_toScene).
	 */
	public c_Point p_fromScene(float t_x,float t_y){
		if(m__parent!=null){
			c_Point t_p=m__parent.p_fromScene(t_x,t_y);
			t_x=t_p.m_x;
			t_y=t_p.m_y;
		}
		float t_dx=t_x-m__x;
		float t_dy=t_y-m__y;
		if(m__angle!=0.0f){
			double t_r=Math.toRadians(m__angle);
			float t_c=(float)Math.cos(t_r);
			float t_s=(float)Math.sin(t_r);
			float t_rx=t_dx*t_c-t_dy*t_s;
			t_dy=t_dx*t_s+t_dy*t_c;
			t_dx=t_rx;
		}
		return new c_Point().m_Point_new2(t_dx+m__width*m__anchorX,t_dy+m__height*m__anchorY);
	}
	public boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,0.0f,0.0f);
	}
	public boolean p_containsPoint2(float t_x,float t_y,float t_marginW,float t_marginH){
		c_Point t_p=p_fromScene(t_x,t_y);
		return t_p.m_x>=-t_marginW && t_p.m_x<=m__width+t_marginW && t_p.m_y>=-t_marginH && t_p.m_y<=m__height+t_marginH;
	}
	/**
	 * Several actions run at once. Adding one that is already running restarts it.
	 */
	public void p_addAction(c_Action t_action){
		if(t_action==null){
			return;
		}
		m__actions.remove(t_action);
		m__actions.add(t_action);
		t_action.m__gen+=1;
		t_action.p_onActivated(this);
	}
	public void p_removeAction(c_Action t_action){
		m__actions.remove(t_action);
	}
	public void p_removeAllActions(){
		m__actions.clear();
	}
	public boolean p_hasAction(c_Action t_action){
		return m__actions.contains(t_action);
	}
	/**
	 * Runs each action (p_doStep, then p_isDone; a done action is dropped unless it was added
	 * again meanwhile), then updates the children.
	 */
	public void p_update(int t_ms){
		if(!m__actions.isEmpty()){
			c_Action[] t_list=m__actions.toArray(new c_Action[m__actions.size()]);
			for(c_Action t_a:t_list){
				if(!m__actions.contains(t_a)){
					continue;
				}
				int t_gen=t_a.m__gen;
				t_a.p_doStep(this,t_ms);
				if(t_a.p_isDone(this,t_ms) && t_a.m__gen==t_gen){
					m__actions.remove(t_a);
				}
			}
		}
		int t_n=m_children.p_Size();
		if(t_n>0){
			c_Node2d[] t_kids=new c_Node2d[t_n];
			for(int t_i=0;t_i<t_n;t_i=t_i+1){
				t_kids[t_i]=m_children.p_Get2(t_i);
			}
			for(c_Node2d t_c:t_kids){
				if(t_c.m__parent==this){
					t_c.p_update(t_ms);
				}
			}
		}
	}
	/**
	 * Draws the node in its own top-left space (p_drawSelf), then its children in z order. Alpha
	 * is the node's own, not multiplied by the parent's.
	 */
	public void p_draw(){
		if(!m__visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_prevAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(m__alpha);
		bb_graphics.g_Translate(m__x,m__y);
		if(m__angle!=0.0f){
			bb_graphics.g_Rotate(m__angle);
		}
		bb_graphics.g_Translate(-m__width*m__anchorX,-m__height*m__anchorY);
		p_drawSelf();
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_SetAlpha(t_prevAlpha);
		bb_graphics.g_PopMatrix();
	}
	/**
	 * The node's own content, drawn from (0,0) to (width,height); a plain node draws nothing.
	 */
	public void p_drawSelf(){
	}
}
