// Stands in for the renderer's surface (a loaded image in the device's memory): a Java2D image, with tinted copies cached.
package com.valritor.solitaire.premium;

import java.awt.image.BufferedImage;
import java.util.HashMap;

class gxtkSurface{
	BufferedImage m_image;
	HashMap<Integer,BufferedImage> m_tinted=new HashMap<Integer,BufferedImage>();

	gxtkSurface(BufferedImage image){
		m_image=image;
	}

	public int Width(){
		return m_image.getWidth();
	}

	public int Height(){
		return m_image.getHeight();
	}

	// The image with each pixel's colour multiplied by rgb (0xRRGGBB), as the device tints with the current colour.
	BufferedImage p_tinted(int rgb){
		if(rgb==0xffffff){
			return m_image;
		}
		BufferedImage t_img=m_tinted.get(rgb);
		if(t_img==null){
			if(m_tinted.size()>=32){
				m_tinted.clear();
			}
			int t_w=Width(),t_h=Height();
			int[] t_px=m_image.getRGB(0,0,t_w,t_h,null,0,t_w);
			int t_r=rgb>>16&255,t_g=rgb>>8&255,t_b=rgb&255;
			for(int i=0;i<t_px.length;i++){
				int p=t_px[i];
				t_px[i]=(p&0xff000000)|((p>>16&255)*t_r/255)<<16|((p>>8&255)*t_g/255)<<8|(p&255)*t_b/255;
			}
			t_img=new BufferedImage(t_w,t_h,BufferedImage.TYPE_INT_ARGB_PRE);
			t_img.setRGB(0,0,t_w,t_h,t_px,0,t_w);
			m_tinted.put(rgb,t_img);
		}
		return t_img;
	}
}
