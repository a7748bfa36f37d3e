/*
 * The current transform is a 2D affine matrix (ix,iy,jx,jy,tx,ty). g_Transform composes onto it,
 * and g_PushMatrix/g_PopMatrix save and restore it on a float stack, six floats per entry. Colour,
 * alpha, blend and scissor are always stored in g_context and also sent to the device right away
 * during a frame. Draw calls run p_Validate before drawing. g_BeginRender resets the stack,
 * identity matrix, white colour, alpha 1, blend 0 and a full-device scissor, so settings made
 * before a frame do not carry into it.
 */
package com.valritor.solitaire.premium;

/**
 * Drawing state lives in g_context; the render device gets it while a frame renders (between
 * g_BeginRender and g_EndRender, when g_renderDevice is set). Drawing outside a frame does nothing.
 */
class bb_graphics{
	/**
	 * The context is created when the class loads, so the setters work before any device exists.
	 */
	static c_GraphicsContext g_context=new c_GraphicsContext().m_GraphicsContext_new();
	static gxtkGraphics g_device;
	/**
	 * Non-null only between g_BeginRender and g_EndRender; every setter and draw call checks it.
	 */
	static gxtkGraphics g_renderDevice;
	public static void g_SetGraphicsDevice(gxtkGraphics t_dev){
		g_device=t_dev;
	}
	public static void g_BeginRender(){
		g_renderDevice=g_device;
		// Setting the stack pointer to 0 discards any pushes the previous frame left unpopped.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_SetBlend(0);
		g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
	}
	public static void g_EndRender(){
		g_renderDevice=null;
	}
	/**
	 * Only remembered: the game draws its text with its own bitmap fonts.
	 */
	public static void g_SetFont(c_Image t_font,int t_firstChar){
		g_context.m_font=t_font;
		g_context.m_firstChar=t_firstChar;
	}
	public static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		gxtkSurface t_surface=gxtkGraphics.LoadSurface(t_path);
		if(t_surface==null){
			return null;
		}
		return new c_Image().m_Image_new(t_surface,t_frames);
	}
	public static void g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		t_c.m_ix=t_ix;
		t_c.m_iy=t_iy;
		t_c.m_jx=t_jx;
		t_c.m_jy=t_jy;
		t_c.m_tx=t_tx;
		t_c.m_ty=t_ty;
		// m_tformed is 1 for any non-identity matrix; for example, g_Translate(0,0) on the
		// identity keeps it at 0.
		t_c.m_tformed=t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f?1:0;
		// Marks the matrix as changed; draw calls run p_Validate before drawing.
		t_c.m_matDirty=1;
	}
	public static void g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		// The result is the current matrix times the given one, so the new transform applies
		// first, in local space. Example: after g_Translate(10,0), g_Scale(2,2) gives ix=2, jy=2,
		// tx=10, so local point (1,0) lands at x=12.
		g_SetMatrix(t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty);
	}
	public static void g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static void g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	/**
	 * Degrees; positive turns anticlockwise on screen.
	 */
	public static void g_Rotate(float t_angle){
		// For 90 degrees, c is about 0 and s is 1, giving ix≈0, iy=-1, jx=1, jy≈0.
		float t_c=(float)Math.cos(Math.toRadians(t_angle));
		float t_s=(float)Math.sin(Math.toRadians(t_angle));
		g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	public static void g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		int t_sp=t_c.m_matrixSp;
		// When the stack is full it doubles in length before the six new floats are written.
		if(t_sp==t_c.m_matrixStack.length){
			t_c.m_matrixStack=java.util.Arrays.copyOf(t_c.m_matrixStack,t_sp*2);
		}
		float[] t_m=t_c.m_matrixStack;
		t_m[t_sp]=t_c.m_ix;
		t_m[t_sp+1]=t_c.m_iy;
		t_m[t_sp+2]=t_c.m_jx;
		t_m[t_sp+3]=t_c.m_jy;
		t_m[t_sp+4]=t_c.m_tx;
		t_m[t_sp+5]=t_c.m_ty;
		// Each push adds six floats, so m_matrixSp stays a multiple of 6.
		t_c.m_matrixSp=t_sp+6;
	}
	public static void g_PopMatrix(){
		// Calls must pair with g_PushMatrix. On an empty stack the index is -6, and the array read
		// throws.
		int t_sp=g_context.m_matrixSp-6;
		float[] t_m=g_context.m_matrixStack;
		g_SetMatrix(t_m[t_sp],t_m[t_sp+1],t_m[t_sp+2],t_m[t_sp+3],t_m[t_sp+4],t_m[t_sp+5]);
		g_context.m_matrixSp=t_sp;
	}
	public static void g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		// Outside a frame only the context keeps the colour, and g_BeginRender overwrites it with
		// white.
		if(g_renderDevice!=null){
			g_renderDevice.SetColor(t_r,t_g,t_b);
		}
	}
	public static void g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		if(g_renderDevice!=null){
			g_renderDevice.SetAlpha(t_alpha);
		}
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	public static void g_SetBlend(int t_blend){
		g_context.m_blend=t_blend;
		if(g_renderDevice!=null){
			g_renderDevice.SetBlend(t_blend);
		}
	}
	/**
	 * In device pixels, clipped to the device.
	 */
	public static void g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		int t_w=bb_app.g_DeviceWidth();
		int t_h=bb_app.g_DeviceHeight();
		// Clamping example on 540×960: g_SetScissor(-10,20,100,2000) gives x0=0, y0=20, x1=90,
		// y1=960, so the box is 90 wide and 940 high. Since x1≥x0 and y1≥y0, width and height are
		// never negative.
		int t_x0=Math.max(0,Math.min((int)t_x,t_w));
		int t_y0=Math.max(0,Math.min((int)t_y,t_h));
		int t_x1=Math.max(t_x0,Math.min((int)(t_x+t_width),t_w));
		int t_y1=Math.max(t_y0,Math.min((int)(t_y+t_height),t_h));
		g_context.m_scissor_x=t_x0;
		g_context.m_scissor_y=t_y0;
		g_context.m_scissor_width=t_x1-t_x0;
		g_context.m_scissor_height=t_y1-t_y0;
		if(g_renderDevice!=null){
			g_renderDevice.SetScissor(t_x0,t_y0,t_x1-t_x0,t_y1-t_y0);
		}
	}
	public static void g_Cls(float t_r,float t_g,float t_b){
		if(g_renderDevice!=null){
			g_renderDevice.Cls(t_r,t_g,t_b);
		}
	}
	public static void g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		if(g_renderDevice!=null){
			g_context.p_Validate();
			g_renderDevice.DrawRect(t_x,t_y,t_w,t_h);
		}
	}
	public static void g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		if(g_renderDevice!=null){
			g_context.p_Validate();
			// Frames sit side by side in the surface: frame n starts at source x = n×width, y=0.
			// For example, frame 2 of a 64-wide image starts at x=128.
			g_renderDevice.DrawSurface2(t_image.m_surface,t_x,t_y,t_frame*t_image.m_width,0,t_image.m_width,t_image.m_height);
		}
	}
	public static void g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame){
		if(g_renderDevice!=null){
			g_context.p_Validate();
			// The source rectangle is offset by frame×width, so t_srcX and t_srcY are relative to
			// the chosen frame.
			g_renderDevice.DrawSurface2(t_image.m_surface,t_x,t_y,t_srcX+t_frame*t_image.m_width,t_srcY,t_srcWidth,t_srcHeight);
		}
	}
}
