// Stands in for the renderer's surface (a loaded image in the device's memory): a Java2D image, with tinted and scaled copies cached.
package com.valritor.solitaire.premium;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.util.HashMap;

class gxtkSurface{
	BufferedImage m_image;
	HashMap<Integer,BufferedImage> m_tinted=new HashMap<Integer,BufferedImage>();
	HashMap<String,BufferedImage> m_scaled=new HashMap<String,BufferedImage>();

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
			if(m_tinted.size()>=16){
				m_tinted.clear();
			}
			int t_w=Width(),t_h=Height();
			int[] t_px=m_image.getRGB(0,0,t_w,t_h,null,0,t_w);
			int t_r=rgb>>16&255,t_g=rgb>>8&255,t_b=rgb&255;
			for(int i=0;i<t_px.length;i++){
				int p=t_px[i];
				t_px[i]=(p&0xff000000)|((p>>16&255)*t_r/255)<<16|((p>>8&255)*t_g/255)<<8|(p&255)*t_b/255;
			}
			t_img=new BufferedImage(t_w,t_h,m_image.getType());
			t_img.setRGB(0,0,t_w,t_h,t_px,0,t_w);
			m_tinted.put(rgb,t_img);
		}
		return t_img;
	}

	// The part sx,sy,sw,sh tinted with rgb and smoothly scaled to w x h (kept for the next frames).
	BufferedImage p_scaled(int sx,int sy,int sw,int sh,int w,int h,int rgb){
		BufferedImage t_img=p_tinted(rgb).getSubimage(sx,sy,sw,sh);
		if(w==sw && h==sh){
			return t_img;
		}
		String t_key=sx+","+sy+","+sw+","+sh+","+w+","+h+","+rgb;
		BufferedImage t_out=m_scaled.get(t_key);
		if(t_out==null){
			if(m_scaled.size()>=256){
				m_scaled.clear();
			}
			// Halving first keeps strong reductions smooth.
			while(t_img.getWidth()>=w*2 && t_img.getHeight()>=h*2){
				t_img=m_resize(t_img,t_img.getWidth()/2,t_img.getHeight()/2);
			}
			t_out=m_resize(t_img,w,h);
			m_scaled.put(t_key,t_out);
		}
		return t_out;
	}

	BufferedImage m_resize(BufferedImage img,int w,int h){
		BufferedImage t_out=new BufferedImage(w,h,m_image.getType());
		Graphics2D t_g=t_out.createGraphics();
		t_g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		t_g.setComposite(AlphaComposite.Src);
		t_g.drawImage(img,0,0,w,h,null);
		t_g.dispose();
		return t_out;
	}
}
