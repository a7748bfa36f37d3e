/*
 * Connects the platform game callbacks to the global app object. StartGame creates the graphics,
 * audio and input devices, registers them globally and only then calls the app's OnCreate. Per
 * frame, updates are wrapped in input begin/end calls and rendering is wrapped in device begin/end
 * calls. Key, mouse, touch and motion events are forwarded to the input device.
 */
package com.valritor.solitaire.premium;

class c_GameDelegate extends BBGameDelegate{
    
    gxtkGraphics m__graphics=null;
    gxtkAudio m__audio=null;
    c_InputDevice m__input=null;
    
    @Override public final void StartGame(){
        // Each device is kept in a field and also registered globally, because later callbacks use
        // these fields directly.
        bb_graphics.g_SetGraphicsDevice(m__graphics=new gxtkGraphics());
        bb_graphics.g_SetFont(null,32);
        bb_audio.g_SetAudioDevice(m__audio=new gxtkAudio());
        bb_input.g_SetInputDevice(m__input=new c_InputDevice().m_InputDevice_new());
        bb_app.g_ValidateDeviceWindow(false);
        bb_app.g_EnumDisplayModes();
        bb_app.g__app.p_OnCreate();
    }
    
    @Override public final void SuspendGame(){
        // On suspend the app is told before the audio is paused; on resume the audio restarts
        // before the app is told.
        bb_app.g__app.p_OnSuspend();
        m__audio.Suspend();
    }
    
    @Override public final void ResumeGame(){
        m__audio.Resume();
        bb_app.g__app.p_OnResume();
    }
    
    @Override public final void UpdateGame(){
        bb_app.g_ValidateDeviceWindow(true);
        // App update runs between p_BeginUpdate and p_EndUpdate, so hit queries made during
        // p_OnUpdate see this frame's input.
        m__input.p_BeginUpdate();
        bb_app.g__app.p_OnUpdate();
        m__input.p_EndUpdate();
    }
    
    @Override public final void RenderGame(){
        bb_app.g_ValidateDeviceWindow(true);
        int mode=m__graphics.BeginRender();
        // A zero render mode skips the graphics begin/end wrapper but still calls OnRender; mode 2
        // draws the loading screen instead.
        if((mode)!=0){
            bb_graphics.g_BeginRender();
        }
        if(mode==2){
            bb_app.g__app.p_OnLoading();
        }else{
            bb_app.g__app.p_OnRender();
        }
        if((mode)!=0){
            bb_graphics.g_EndRender();
        }
        m__graphics.EndRender();
    }
    
    @Override public final void KeyEvent(int event,int data){
        // The key is given to the input device first. Only event 1 with codes 432 or 416 also
        // triggers the app's close or back handler.
        m__input.p_KeyEvent(event,data);
        if(event==1){
            if(data==432){
                bb_app.g__app.p_OnClose();
            }else if(data==416){
                bb_app.g__app.p_OnBack();
            }
        }
    }
    
    @Override public final void MouseEvent(int event,int data,float x,float y){
        m__input.p_MouseEvent(event,data,x,y);
    }
    
    @Override public final void TouchEvent(int event,int data,float x,float y){
        m__input.p_TouchEvent(event,data,x,y);
    }
    
    @Override public final void MotionEvent(int event,int data,float x,float y,float z){
        m__input.p_MotionEvent(event,data,x,y,z);
    }
    
    @Override public final void DiscardGraphics(){
        m__graphics.DiscardGraphics();
    }
    
    public final c_GameDelegate m_GameDelegate_new(){
        return this;
    }
}
