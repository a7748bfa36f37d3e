package com.valritor.solitaire.premium;

/**
 * Screen-sized root node, placed at the screen's top-left. The safe area excludes the device's
 * top and bottom insets.
 */
class c_Scene extends c_Node2d{
	float m_minViewportX=.0f;
	float m_maxViewportX=.0f;
	float m_minViewportY=.0f;
	float m_maxViewportY=.0f;
	public c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f,0.0f);
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),false,false);
		return this;
	}
	public float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public float p_safeBottomY(){
		return p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
	public float p_safeHeight(){
		return p_safeBottomY()-p_safeTopY();
	}
	/**
	 * Called when the app comes back to the foreground; true when the scene handled it.
	 */
	public boolean p_onResume(){
		return false;
	}
	/**
	 * Called once per update before p_update; true when the input was consumed.
	 */
	public boolean p_receiveInput(){
		return false;
	}
}
