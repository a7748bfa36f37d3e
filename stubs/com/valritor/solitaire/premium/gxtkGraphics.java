// Stands in for the device renderer: draws with Java2D onto an offscreen image that the host shows in its window (works headless).
package com.valritor.solitaire.premium;

import java.awt.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.io.InputStream;

/**
 * Draws with Java2D into an offscreen image the size of the running game (540 by 960 when there is
 * none) and hands the image to the host at EndRender. Unlike a device renderer, surfaces that are
 * not turned are drawn from cached scaled copies placed on whole pixels, and SetBlend only records
 * the mode without changing how anything is drawn.
 */
class gxtkGraphics{
	BufferedImage m_image;
	Graphics2D m_g;
	AffineTransform m_matrix=new AffineTransform();
	Color m_color=Color.WHITE;
	int m_rgb=0xffffff;
	float m_alpha=1;
	int m_blend;
	Rectangle m_scissor;

	gxtkGraphics(){
		BBGame t_game=BBGame.m_game;
		m_image=new BufferedImage(t_game!=null?t_game.m_width:540,t_game!=null?t_game.m_height:960,BufferedImage.TYPE_INT_RGB);
	}

	public int Width(){
		return m_image.getWidth();
	}

	public int Height(){
		return m_image.getHeight();
	}

	// Mode 1: render normally (0 would skip the frame's begin/end, 2 would show the loading screen).
	public int BeginRender(){
		m_g=m_image.createGraphics();
		m_g.setTransform(m_matrix);
		m_g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,m_alpha));
		return 1;
	}

	public void EndRender(){
		m_g.dispose();
		m_g=null;
		if(BBGame.m_game!=null){
			BBGame.m_game.m_present(m_image);
		}
	}

	public void DiscardGraphics(){
	}

	public void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		m_matrix=new AffineTransform(ix,iy,jx,jy,tx,ty);
		if(m_g!=null){
			m_g.setTransform(m_matrix);
		}
	}

	public void SetColor(float r,float g,float b){
		m_color=new Color(m_byte(r),m_byte(g),m_byte(b));
		m_rgb=m_color.getRGB()&0xffffff;
	}

	static int m_byte(float v){
		return Math.max(0,Math.min(255,Math.round(v)));
	}

	public void SetAlpha(float alpha){
		m_alpha=Math.max(0,Math.min(1,alpha));
		if(m_g!=null){
			m_g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,m_alpha));
		}
	}

	// 0 alpha, 1 additive; additive is drawn as alpha blending here.
	public void SetBlend(int blend){
		m_blend=blend;
	}

	public void SetScissor(int x,int y,int w,int h){
		m_scissor=new Rectangle(x,y,w,h);
		if(m_g!=null){
			m_g.setTransform(new AffineTransform());
			m_g.setClip(m_scissor);
			m_g.setTransform(m_matrix);
		}
	}

	public void Cls(float r,float g,float b){
		m_g.setTransform(new AffineTransform());
		m_g.setComposite(AlphaComposite.Src);
		m_g.setColor(new Color(m_byte(r),m_byte(g),m_byte(b)));
		m_g.fillRect(0,0,Width(),Height());
		m_g.setTransform(m_matrix);
		m_g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,m_alpha));
	}

	public void DrawRect(float x,float y,float w,float h){
		m_g.setColor(m_color);
		m_g.fill(new Rectangle2D.Float(x,y,w,h));
	}

	public void DrawSurface(gxtkSurface surface,float x,float y){
		DrawSurface2(surface,x,y,0,0,surface.Width(),surface.Height());
	}

	// Draws the part srcX,srcY,srcW,srcH of the surface at x,y.
	public void DrawSurface2(gxtkSurface surface,float x,float y,int srcX,int srcY,int srcW,int srcH){
		int t_x0=Math.max(srcX,0),t_y0=Math.max(srcY,0);
		int t_w=Math.min(srcX+srcW,surface.Width())-t_x0,t_h=Math.min(srcY+srcH,surface.Height())-t_y0;
		if(t_w<=0 || t_h<=0){
			return;
		}
		x+=t_x0-srcX;
		y+=t_y0-srcY;
		AffineTransform t_m=m_matrix;
		if(t_m.getShearX()==0 && t_m.getShearY()==0 && t_m.getScaleX()>0 && t_m.getScaleY()>0){
			// Not turned: a cached smoothly scaled copy is put on whole device pixels, much faster than smoothing each frame.
			double t_dx=t_m.getScaleX()*x+t_m.getTranslateX(),t_dy=t_m.getScaleY()*y+t_m.getTranslateY();
			int t_x1=(int)Math.round(t_dx),t_y1=(int)Math.round(t_dy);
			int t_dw=(int)Math.round(t_dx+t_m.getScaleX()*t_w)-t_x1,t_dh=(int)Math.round(t_dy+t_m.getScaleY()*t_h)-t_y1;
			if(t_dw>0 && t_dh>0){
				m_g.setTransform(new AffineTransform());
				m_g.drawImage(surface.p_scaled(t_x0,t_y0,t_w,t_h,t_dw,t_dh,m_rgb),t_x1,t_y1,null);
				m_g.setTransform(t_m);
			}
		}else{
			m_g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			m_g.drawImage(surface.p_tinted(m_rgb).getSubimage(t_x0,t_y0,t_w,t_h),AffineTransform.getTranslateInstance(x,y),null);
		}
	}

	// null when the data file is missing or unreadable.
	public static gxtkSurface LoadSurface(String path){
		try(InputStream t_in=BBGame.class.getClassLoader().getResourceAsStream("data/"+path)){
			BufferedImage t_img=t_in==null?null:javax.imageio.ImageIO.read(t_in);
			if(t_img==null){
				return null;
			}
			BufferedImage t_argb=new BufferedImage(t_img.getWidth(),t_img.getHeight(),t_img.getColorModel().hasAlpha()?BufferedImage.TYPE_INT_ARGB_PRE:BufferedImage.TYPE_INT_RGB);
			Graphics2D t_g=t_argb.createGraphics();
			t_g.drawImage(t_img,0,0,null);
			t_g.dispose();
			return new gxtkSurface(t_argb);
		}catch(Exception e){
			return null;
		}
	}
}
