package com.valritor.solitaire.premium;

import java.util.HashMap;

/**
 * Loads each image once; later requests for the same path share it.
 */
class c_ImagePool{
	HashMap<String,c_Image> m__images=new HashMap<String,c_Image>();
	public c_ImagePool m_ImagePool_new(){
		return this;
	}
	public c_Image p_getCached(String t_path,String t_prefix,int t_frames,int t_flags){
		c_Image t_image=m__images.get(t_path);
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage(t_path,t_frames,t_flags);
			if(t_image!=null){
				m__images.put(t_path,t_image);
			}
		}
		return t_image;
	}
}
