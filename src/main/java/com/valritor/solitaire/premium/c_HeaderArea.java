/*
 * Header bar of height h. It has a square exit button on the left, a coin counter on the right and
 * a progress label and bar in the centre. Label and bar are sized against the space left between
 * the centre and the counter, so the counter must be placed before them. Touches on the exit
 * button leave the puzzle scene; other touches are passed to the coin counter.
 */
package com.valritor.solitaire.premium;

class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
    
    c_Node2d m_exitButton=null;
    c_CoinCounter m_coinCounter=null;
    c_Label m_progressLabel=null;
    c_ProgressBar m_progressBar=null;
    
    public final c_HeaderArea m_HeaderArea_new(float w,float h){
        super.m_Node2d_new();
        p_setSize(w,h,true,true);
        m_exitButton=new c_Node2d().m_Node2d_new();
        m_exitButton.p_setSize(h,h,true,true);
        m_exitButton.p_setAnchorPoint(0.0f,0.0f);
        p_addChild(m_exitButton);
        c_Sprite arrow=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_left.png","",1,c_Image.m_DefaultFlags));
        float btnHeight=m_exitButton.p_height();
        // The arrow is scaled to 65% of the button height and placed slightly above the button's
        // centre, at 45% of its height.
        float arrowSize=btnHeight*0.65f;
        float factor=arrowSize/arrow.p_height();
        arrow.p_resizeBy2(factor,true,true);
        float pX=m_exitButton.p_width()*0.5f;
        float pY=m_exitButton.p_height()*0.45f;
        arrow.p_setPosition(pX,pY);
        arrow.p_setColor2(c_ImageManager.m_COLOR_HDR_BACK_ARROW);
        m_exitButton.p_addChild(arrow);
        m_coinCounter=new c_CoinCounter().m_CoinCounter_new(h*0.65f,0);
        m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
        // Anchored at its right edge, so the counter's right side sits at 98% of the width and
        // p_left then gives the space still free.
        float counterX=0.98f*w;
        float counterY=h*0.45f;
        m_coinCounter.p_setPosition(counterX,counterY);
        m_coinCounter.p_value(bb_.g_currencyManager.p_getBalance(0));
        p_addChild(m_coinCounter);
        float counterLeft=m_coinCounter.p_left();
        float cX=w*0.5f;
        String str=c_TextManager.m_gameProgress[bb_director.g_uiLanguageId];
        m_progressLabel=new c_Label().m_Label_new(str,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
        m_progressLabel.p_setColor2(c_ImageManager.m_COLOR_HDR_TEXT);
        float labelMaxHeight=h*0.45f;
        float labelHeight=m_progressLabel.p_height();
        float factor2=labelMaxHeight/labelHeight;
        // free horizontal space between the centre and the coin counter, on both sides
        float place=(counterLeft-cX)*2.0f;
        // Example: w=1000 with the counter's left edge at 800 gives place 400 and hPlace 300.
        float hPlace=place*0.75f;
        float labelWidth=m_progressLabel.p_width();
        // The smaller factor keeps the label within 45% of the header height and also within
        // hPlace.
        float factor3=bb_math.g_Min2(factor2,hPlace/labelWidth);
        m_progressLabel.p_resizeBy2(factor3,true,true);
        // The bottom-near anchor at y=h/2 places the label above the centre line, and the bar's
        // top anchor places the bar just below it.
        m_progressLabel.p_setAnchorPoint(0.5f,0.95f);
        float pY2=h*0.5f;
        m_progressLabel.p_setPosition(cX,pY2);
        p_addChild(m_progressLabel);
        c_Image pbTexture=bb_director.g_imagePool.p_getCached("images/progress_bar.png","",1,c_Image.m_DefaultFlags);
        m_progressBar=new c_ProgressBar().m_ProgressBar_new(0.0f,0.0f,300.0f,pbTexture,pbTexture,0);
        m_progressBar.p_setFillColor(c_ImageManager.m_COLOR_PROGRESS_BAR_FILL);
        float barMaxHeight=h*0.25f;
        float barHeight=m_progressBar.p_height();
        float factor4=barMaxHeight/barHeight;
        float barWidth=m_progressBar.p_width();
        float factor5=bb_math.g_Min2(factor4,hPlace/barWidth);
        m_progressBar.p_resizeBy2(factor5,true,true);
        m_progressBar.p_setAnchorPoint(0.5f,0.0f);
        m_progressBar.p_setPosition(cX,pY2);
        p_addChild(m_progressBar);
        return this;
    }
    
    public final c_HeaderArea m_HeaderArea_new2(){
        super.m_Node2d_new();
        return this;
    }
    
    public final void p_setProgress(int np){
        m_progressBar.p_setValue(np,true);
    }
    
    public final void p_updateBalance(int newBalance){
        m_coinCounter.p_value(newBalance);
    }
    
    @Override public final boolean p_receiveInput(){
        c_PuzzleScene ps;
        if(bb_input.g_TouchHit(0)!=0){
            if(m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
                bb_director.g_soundManager.p_playSound(0,-1,1.0f);
                // The puzzle scene is exited only when the active scene is one, but the touch is
                // consumed either way.
                ps=bb_std_lang.as(c_PuzzleScene.class,bb_director.g_activeScene);
                if(ps!=null){
                    ps.p_exitScene(true);
                }
                return true;
            }
            // The coin counter is asked only for touches outside the exit button.
            if(m_coinCounter!=null&&m_coinCounter.p_receiveInput()){
                return true;
            }
        }
        return false;
    }
}
