/*
 * Tutorial hand sprite that acts out taps and drags with chained actions. p_doTapAt shows a hand
 * coming down onto a point, either once or in an endless loop. p_doDrag optionally starts with a
 * tap and then moves point to point. A timer of 500 ms at the end of a drag calls
 * p_onActionComplete, which restarts the drag or asks the tutorial layer to hide the hand.
 */
package com.valritor.solitaire.premium;

class c_Hand extends c_Sprite implements c_IActionCallback{
    
    c_TutorialLayer m_tutorialLayer=null;
    float m_handHeight=.0f;
    float m_handAngle=.0f;
    boolean m_isDragRepeating=false;
    c_ArrayList19 m_points=null;
    boolean m_dragWithTap=false;
    
    /**
     * The anchor is placed near the fingertip of the image, so positions passed in mark where the
     * finger touches.
     */
    public final c_Hand m_Hand_new(float handHeight,float handAngle,c_TutorialLayer tutorialLayer){
        super.m_Sprite_new(bb_director.g_imagePool.p_getCached("hand.png","",1,c_Image.m_DefaultFlags));
        m_tutorialLayer=tutorialLayer;
        m_handHeight=handHeight;
        m_handAngle=handAngle;
        p_setAnchorPoint(0.32f,0.1f);
        p_setAngle(handAngle);
        return this;
    }
    
    public final c_Hand m_Hand_new2(){
        super.m_Sprite_new3();
        return this;
    }
    
    public final void p_restoreSize(){
        // Scales to m_handHeight from whatever size an interrupted scale action left, so the later
        // scale factors start from a known size.
        float factor=m_handHeight/p_height();
        p_resizeBy2(factor,true,true);
    }
    
    public final c_MoveToWithTweenAction p_doTapAt(float x,float y,boolean returnTap){
        p_removeAllActions();
        p_restoreSize();
        p_visible2(true);
        // The hand starts one width to the right and 0.75 of its height below the target. It is
        // enlarged to 1.5 times its height and then shrinks by 2/3 back to normal as it reaches
        // the target.
        float startX=x+p_width();
        float startY=y+p_height()*0.75f;
        p_setPosition(startX,startY);
        float enlargedHeight=m_handHeight*1.5f;
        p_resizeBy2(enlargedHeight/p_height(),true,true);
        c_MoveToWithTweenAction action1=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(x,y,1000,null,14);
        c_ScaleAction action2=new c_ScaleAction().m_ScaleAction_new(0.6666667f,1000,null,14);
        p_addAction(action1);
        p_addAction(action2);
        // With returnTap the move and scale pairs each chain to each other in a loop, so the tap
        // repeats with nothing left for a caller to chain, and null is returned.
        if(returnTap){
            c_MoveToWithTweenAction action3=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(startX,startY,1000,null,14);
            c_ScaleAction action4=new c_ScaleAction().m_ScaleAction_new(1.5f,1000,null,14);
            action1.p_setNextAction(action3,this);
            action3.p_setNextAction(action1,this);
            action2.p_setNextAction(action4,this);
            action4.p_setNextAction(action2,this);
            return null;
        }
        // The first move is returned so p_doDrag can chain the drag segments after the tap.
        return action1;
    }
    
    public final void p_doDrag(c_ArrayList19 points,boolean withTap,boolean repeating){
        p_removeAllActions();
        p_restoreSize();
        p_visible2(true);
        m_isDragRepeating=repeating;
        m_dragWithTap=withTap;
        m_points=points;
        c_MoveToWithTweenAction action=null;
        // points needs at least one entry when withTap is set and at least two otherwise, because
        // action must be non-null when the closing timer is chained.
        if(m_dragWithTap){
            action=p_doTapAt(points.p_Get2(0).m_x,points.p_Get2(0).m_y,false);
        }
        for(int i=1;i<points.p_Size();i=i+1){
            c_Point point1=points.p_Get2(i-1);
            c_Point point2=points.p_Get2(i);
            float distance=bb_utilities.g_distanceBetween(point1.m_x,point1.m_y,point2.m_x,point2.m_y);
            // Speed is in pixels per millisecond, scaled to the screen, e.g. a device height of
            // 1000 gives 0.25, so a 200-pixel segment takes 800 ms.
            float speed=bb_app.g_DeviceHeight()*0.00025f;
            int duration=(int)(distance/speed);
            c_MoveToWithTweenAction action2=new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(point2.m_x,point2.m_y,duration,null,0);
            // Without a tap, the first segment starts at once from the first point; every later
            // segment, and the first one after a tap, is chained after the previous action.
            if(i==1&&action==null){
                p_setPosition(point1.m_x,point1.m_y);
                p_addAction(action2);
            }
            if(action!=null){
                action.p_setNextAction(action2,this);
            }
            action=action2;
        }
        // The timer at the end reports to this object, and p_onActionComplete decides whether to
        // repeat the drag.
        action.p_setNextAction(new c_TimerAction().m_TimerAction_new(500,1,this,false),this);
    }
    
    /**
     * A repeat replays the stored points with the same settings, and p_doDrag clears all actions
     * and resets the size each time.
     */
    @Override public final void p_onActionComplete(c_Action action,c_Node2d node){
        if(m_isDragRepeating){
            p_doDrag(m_points,m_dragWithTap,true);
        }else{
            m_tutorialLayer.p_hideHand();
        }
    }
}
