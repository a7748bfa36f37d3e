/*
 * Shows a puzzle image inside a picture frame that fits a fixed box, and lets the player zoom it
 * to fill the screen and back. p_initContent loads the image named by the puzzle data, and
 * p_initPhoto fits it and sizes the frame and this node around it. A tap on the frame, or a back
 * input while zoomed, calls p_changeState. That call detaches the frame, hands it to the puzzle
 * scene and animates its move, scale and, for wide images, its rotation. p_onActionComplete moves
 * the state on when the move finishes, and every state change is reported to the photo area.
 */
package com.valritor.solitaire.premium;

class c_FramedPhoto extends c_Node2d implements c_IActionCallback, c_IUserInputReceiver{
    
    c_PuzzleData m_puzzleData=null;
    c_IPuzzleScene m_puzzleScene=null;
    c_PhotoArea m_photoArea=null;
    /**
     * Box passed at construction; p_initPhoto fits the photo plus a border on each side inside it.
     */
    float m_maxWidth=.0f;
    float m_maxHeight=.0f;
    c_PictureFrame m_frame=null;
    /**
     * Set when the image is wide, so the zoomed frame is turned by -90 degrees to make better use
     * of a portrait screen.
     */
    boolean m_needsRotation=false;
    c_Photo m_photo=null;
    /**
     * Size of this node right after p_initPhoto; p_setScale2 measures its scale against
     * m_stdHeight.
     */
    float m_stdWidth=.0f;
    float m_stdHeight=.0f;
    
    public final c_FramedPhoto m_FramedPhoto_new(float maxWidth,float maxHeight,c_IPuzzleScene puzzleScene,c_PhotoArea photoArea){
        super.m_Node2d_new();
        m_puzzleScene=puzzleScene;
        m_photoArea=photoArea;
        m_maxWidth=maxWidth;
        m_maxHeight=maxHeight;
        p_setSize(maxWidth,maxHeight,true,true);
        m_frame=new c_PictureFrame().m_PictureFrame_new();
        m_frame.p_setSize(p_width(),p_height(),true,true);
        m_frame.p_setPosition(p_width()*.5f,p_height()*.5f);
        p_addChild(m_frame);
        return this;
    }
    
    public final c_FramedPhoto m_FramedPhoto_new2(){
        super.m_Node2d_new();
        return this;
    }
    
    public final void p_initPhoto(c_Image image){
        // Border width grows with the screen but is at least 1, e.g. a device height of 1000 gives
        // 8, leaving a photo box of maxWidth-16 by maxHeight-16.
        float frameThickness=bb_math.g_Max2(1.0f,bb_app.g_DeviceHeight()*0.008f);
        float imgWidth=m_maxWidth-frameThickness*2.0f;
        float imgHeight=m_maxHeight-frameThickness*2.0f;
        float heightToWidth=(float)image.p_Height()/(float)image.p_Width();
        // Example: a 800x600 image gives 0.75, which is below 0.8, so zooming will rotate it; a
        // square image gives 1.0 and will not.
        m_needsRotation=heightToWidth<0.8f;
        // The first call creates the photo as a child of the frame; later calls only swap the
        // image, so the node tree is built once.
        if(m_photo==null){
            m_photo=new c_Photo().m_Photo_new(image,imgWidth,imgHeight);
            m_photo.p_setPosition(m_frame.p_width()*.5f,m_frame.p_height()*.5f);
            m_frame.p_addChild(m_photo);
        }else{
            m_photo.p_setImage2(image,imgWidth,imgHeight);
        }
        // The frame shrinks to the photo's fitted size plus the border, and then this node takes
        // the frame's size, so it can end up smaller than the max box.
        m_frame.p_setSize(m_photo.p_width()+frameThickness*2.0f,m_photo.p_height()+frameThickness*2.0f,false,true);
        m_frame.p_showFrame(true);
        m_frame.p_showShadow(true);
        p_setSize(m_frame.p_width(),m_frame.p_height(),false,true);
        m_stdWidth=p_width();
        m_stdHeight=p_height();
    }
    
    public final void p_initContent(c_PuzzleData data){
        m_puzzleData=data;
        String str=m_puzzleData.m_imageFolder+m_puzzleData.m_imageFile;
        c_Image img=bb_graphics.g_LoadImage(str,1,c_Image.m_DefaultFlags);
        p_initPhoto(img);
    }
    
    public final void p_setScale2(float value){
        // value is relative to the standard size, e.g. with stdHeight 200 and a current height of
        // 100, value 1.0 gives a factor of 2 and restores the standard size.
        float factor=m_stdHeight*value/p_height();
        p_resizeBy2(factor,true,true);
    }
    
    // 0 = in place, 1 = zoomed, 2 = zooming in, 3 = zooming out
    int m__state=0;
    public final int p_state(){
        return m__state;
    }
    
    public final void p_state2(int value){
        m__state=value;
        // Every state change is pushed to the photo area, including the transitional states 2 and
        // 3.
        m_photoArea.p_onZoomStateChange(this);
    }
    
    float m_origHeight=.0f;
    /**
     * Scene position of the frame when zooming starts; zooming out moves the frame back here.
     */
    float m_startX=.0f;
    float m_startY=.0f;
    public final void p_changeState(){
        if(m__state==0){
            // The state is set to zooming in first, so p_receiveInput ignores taps while the
            // animation runs.
            p_state2(2);
            m_origHeight=m_frame.p_height();
            // The position is converted to scene coordinates before the frame is detached from
            // this node, because after that its local position no longer applies.
            c_Point pos=p_toScene(m_frame.p_x(),m_frame.p_y());
            m_startX=pos.m_x;
            m_startY=pos.m_y;
            p_removeChild(m_frame);
            m_puzzleScene.p_showZoomedClue(m_frame,true);
            m_frame.p_setPosition(pos.m_x,pos.m_y);
            // Only the move action takes this as its callback, so p_onActionComplete runs once per
            // transition, not once per action.
            m_frame.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(bb_app.g_DeviceWidth()*.5f,
                bb_app.g_DeviceHeight()*.5f,500,this,23));
            if(m_needsRotation){
                m_frame.p_addAction(new c_RotateToAction().m_RotateToAction_new(-90.0f,360.0f,null,0));
                // Because the frame turns -90 degrees, its width lies along the device height, so
                // the two axes are swapped when computing the fit to 95% of the screen.
                float factorW=bb_app.g_DeviceHeight()*0.95f/m_frame.p_width();
                float factorH=bb_app.g_DeviceWidth()*0.95f/m_frame.p_height();
                float factor=bb_math.g_Min2(factorW,factorH);
                m_frame.p_addAction(new c_ScaleAction().m_ScaleAction_new(factor,500,null,23));
            }else{
                float factorW=bb_app.g_DeviceWidth()*0.95f/m_frame.p_width();
                float factorH=bb_app.g_DeviceHeight()*0.95f/m_frame.p_height();
                float factor=bb_math.g_Min2(factorW,factorH);
                m_frame.p_addAction(new c_ScaleAction().m_ScaleAction_new(factor,500,null,23));
            }
            m_frame.p_showShadow(false);
        }else if(m__state==1){
            p_state2(3);
            m_frame.p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_startX,m_startY,500,this,22));
            if(m_needsRotation){
                m_frame.p_addAction(new c_RotateToAction().m_RotateToAction_new(0.0f,180.0f,null,22));
            }
            // The factor is taken from the frame's height when zoom-out starts, and it brings the
            // frame back to the height it had before zooming.
            float factor=m_origHeight/m_frame.p_height();
            m_frame.p_addAction(new c_ScaleAction().m_ScaleAction_new(factor,500,null,22));
        }
    }
    
    @Override public final boolean p_receiveInput(){
        // States 2 and 3 are animations, so all input is swallowed until p_onActionComplete sets a
        // resting state.
        if(p_state()>1){
            return true;
        }
        if(p_state()==1&&(bb_input.g_KeyHit(27)!=0||bb_input.g_JoyHit(6,0)!=0||bb_director.g_activity.p_isBackPressed(false))){
            p_changeState();
            return true;
        }
        if(bb_input.g_TouchHit(0)!=0&&m_frame.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
            p_changeState();
            return true;
        }
        return false;
    }
    
    @Override public final void p_onActionComplete(c_Action action,c_Node2d node){
        // Zoom-in only becomes state 1. Zoom-out also gives the frame back from the scene to this
        // node and fits it to this node's box again.
        if(m__state==2){
            p_state2(1);
        }else if(m__state==3){
            p_state2(0);
            m_puzzleScene.p_showZoomedClue(m_frame,false);
            p_addChild(m_frame);
            m_frame.p_setPosition(p_width()*.5f,p_height()*.5f);
            // Taking the smaller factor keeps the whole frame inside this node's box, whatever
            // scale the animation ended with.
            float factorH=p_height()/m_frame.p_height();
            float factorW=p_width()/m_frame.p_width();
            float factor=bb_math.g_Min2(factorH,factorW);
            m_frame.p_resizeBy2(factor,true,true);
            m_frame.p_showFrame(true);
            m_frame.p_showShadow(true);
        }
    }
}
