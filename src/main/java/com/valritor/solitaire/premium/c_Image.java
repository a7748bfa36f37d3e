package com.valritor.solitaire.premium;

/**
 * A loaded picture: its surface cut into m_frames frames side by side. Drawing places the
 * image's top-left corner at the given point.
 */
class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface=null;
	int m_frames=1;
	int m_width=0;
	int m_height=0;
	public final c_Image m_Image_new(gxtkSurface t_surface,int t_frames){
		m_surface=t_surface;
		m_frames=t_frames>1?t_frames:1;
		m_width=t_surface.Width()/m_frames;
		m_height=t_surface.Height();
		return this;
	}
	public int p_Width(){
		return m_width;
	}
	public int p_Height(){
		return m_height;
	}
}
