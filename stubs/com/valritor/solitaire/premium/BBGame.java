// Stands in for the game host (the runtime that runs a translated game on a device): window, update loop, input events, clock, date, data files, saved state.
package com.valritor.solitaire.premium;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.util.ArrayDeque;

/**
 * Runs the game either in a Swing window or headless for tests. m_boot registers the instance as
 * m_game, runs the game's init and main, and throws unless a delegate was set, before starting it.
 * In a window, input, focus and close events are queued and drained at the start of each timer
 * tick, before update and render. Headless, m_post runs them at once on the caller's thread, and
 * step moves the virtual clock on by one frame before ticking. Dates read UTC when headless and
 * the local zone otherwise; data files come from the classpath's data folder, and saved state from
 * a local file.
 */
class BBGame{
	static BBGame m_game;
	BBGameDelegate m_delegate;
	int m_width=540;
	int m_height=960;
	int m_updateRate=60;
	boolean m_headless;
	boolean m_suspended;
	boolean m_ended;
	// Headless clock: Millisecs() is m_clock; the date is m_epochMs+m_clock in UTC (2024-06-03 09:00:00 at the start).
	long m_clock=1000;
	long m_epochMs=1717405200000L-1000;
	long m_startNs=System.nanoTime();
	BufferedImage m_frame;
	final ArrayDeque<Runnable> m_events=new ArrayDeque<Runnable>();
	javax.swing.JFrame m_window;
	javax.swing.JPanel m_panel;
	javax.swing.Timer m_timer;

	public static void main(String[] args){
		EventQueue.invokeLater(new Runnable(){
			public void run(){
				try{
					new BBGame().m_open();
				}catch(RuntimeException e){
					e.printStackTrace();
					System.exit(1);
				}
			}
		});
	}

	public static BBGame m_startHeadless(int width,int height){
		BBGame t_game=new BBGame();
		t_game.m_headless=true;
		t_game.m_width=width;
		t_game.m_height=height;
		t_game.m_boot();
		return t_game;
	}

	void m_boot(){
		m_game=this;
		bb_.bbInit();
		bb_.bbMain();
		if(m_delegate==null){
			throw new IllegalStateException("no App was created");
		}
		m_delegate.StartGame();
	}

	// Everything (boot, events, update, render) runs on the AWT event thread; input is queued and delivered before each update.
	void m_open(){
		m_window=new javax.swing.JFrame("Word Tiles");
		m_panel=new javax.swing.JPanel(){
			protected void paintComponent(Graphics g){
				super.paintComponent(g);
				if(m_frame!=null){
					g.drawImage(m_frame,0,0,null);
				}
			}
		};
		m_panel.setPreferredSize(new Dimension(m_width,m_height));
		MouseAdapter t_mouse=new MouseAdapter(){
			public void mousePressed(MouseEvent e){
				if(e.getButton()==MouseEvent.BUTTON1){
					touchDown(e.getX(),e.getY());
				}
			}
			public void mouseDragged(MouseEvent e){
				touchMove(e.getX(),e.getY());
			}
			public void mouseReleased(MouseEvent e){
				if(e.getButton()==MouseEvent.BUTTON1){
					touchUp(e.getX(),e.getY());
				}
			}
		};
		m_panel.addMouseListener(t_mouse);
		m_panel.addMouseMotionListener(t_mouse);
		m_window.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				int t_code=m_keyCode(e.getKeyCode());
				if(t_code!=0){
					m_post(1,t_code);
				}
			}
			public void keyReleased(KeyEvent e){
				int t_code=m_keyCode(e.getKeyCode());
				if(t_code!=0){
					m_post(2,t_code);
				}
			}
		});
		m_window.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		m_window.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				close();
			}
			public void windowActivated(WindowEvent e){
				resume();
			}
			public void windowDeactivated(WindowEvent e){
				suspend();
			}
		});
		m_window.setResizable(false);
		m_window.add(m_panel);
		m_window.pack();
		m_window.setLocationRelativeTo(null);
		m_boot();
		m_window.setVisible(true);
		m_timer=new javax.swing.Timer(1000/m_updateRate,new ActionListener(){
			public void actionPerformed(ActionEvent e){
				try{
					m_tick();
				}catch(RuntimeException ex){
					ex.printStackTrace();
					System.exit(1);
				}
			}
		});
		m_timer.start();
	}

	static int m_keyCode(int vk){
		if(vk==KeyEvent.VK_ESCAPE){
			return 27;
		}
		if(vk==KeyEvent.VK_BACK_SPACE){
			return 416;
		}
		return 0;
	}

	void m_post(Runnable r){
		if(m_headless){
			r.run();
		}else{
			synchronized(m_events){
				m_events.add(r);
			}
		}
	}

	void m_post(final int event,final int code){
		m_post(new Runnable(){
			public void run(){
				m_delegate.KeyEvent(event,code);
			}
		});
	}

	void m_postTouch(final int event,final float x,final float y){
		m_post(new Runnable(){
			public void run(){
				m_delegate.TouchEvent(event,0,x,y);
			}
		});
	}

	void m_tick(){
		while(!m_ended){
			Runnable t_r;
			synchronized(m_events){
				t_r=m_events.poll();
			}
			if(t_r==null){
				break;
			}
			t_r.run();
		}
		if(!m_ended && !m_suspended){
			m_delegate.UpdateGame();
			if(!m_ended){
				m_delegate.RenderGame();
			}
		}
		if(m_ended && m_window!=null){
			m_timer.stop();
			m_window.dispose();
			System.exit(0);
		}
	}

	void m_present(BufferedImage image){
		m_frame=image;
		if(m_panel!=null){
			m_panel.repaint();
		}
	}

	public void SetDelegate(BBGameDelegate delegate){
		m_delegate=delegate;
	}

	public void SetUpdateRate(int hertz){
		m_updateRate=hertz>0?hertz:60;
		if(m_timer!=null){
			m_timer.setDelay(1000/m_updateRate);
		}
	}

	public int Millisecs(){
		return m_headless?(int)m_clock:(int)((System.nanoTime()-m_startNs)/1000000L);
	}

	// Wall-clock time in ms since 1970 (virtual when headless).
	public long TimeMs(){
		return m_headless?m_epochMs+m_clock:System.currentTimeMillis();
	}

	public void GetDate(int[] date){
		LocalDateTime t_d=LocalDateTime.ofInstant(Instant.ofEpochMilli(TimeMs()),m_headless?ZoneOffset.UTC:ZoneId.systemDefault());
		date[0]=t_d.getYear();
		date[1]=t_d.getMonthValue();
		date[2]=t_d.getDayOfMonth();
		date[3]=t_d.getHour();
		date[4]=t_d.getMinute();
		date[5]=t_d.getSecond();
		date[6]=t_d.getNano()/1000000;
	}

	public InputStream OpenData(String path){
		return BBGame.class.getClassLoader().getResourceAsStream("data/"+path);
	}

	// "" when the file is missing.
	public String LoadString(String path){
		try(InputStream t_in=OpenData(path)){
			return t_in==null?"":new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException e){
			return "";
		}
	}

	static Path m_statePath(){
		return Paths.get(System.getProperty("game.state",System.getProperty("user.home")+"/.valritor_premium_state"));
	}

	public String LoadState(){
		try{
			Path t_p=m_statePath();
			return Files.exists(t_p)?new String(Files.readAllBytes(t_p),StandardCharsets.UTF_8):"";
		}catch(IOException e){
			return "";
		}
	}

	public void SaveState(String state){
		try{
			Files.write(m_statePath(),state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException e){
			System.err.println("cannot save state: "+e);
		}
	}

	public void OpenUrl(String url){
		System.out.println("open url: "+url);
	}

	public void EndApp(){
		m_ended=true;
	}

	// Test seam (headless: events are delivered at once, on the caller's thread).
	public void step(){
		if(!m_ended){
			m_clock+=1000/m_updateRate;
			m_tick();
		}
	}

	public void advance(int ms){
		m_clock+=ms;
	}

	public void touchDown(float x,float y){
		m_postTouch(0,x,y);
	}

	public void touchMove(float x,float y){
		m_postTouch(1,x,y);
	}

	public void touchUp(float x,float y){
		m_postTouch(2,x,y);
	}

	public void key(int code){
		m_post(1,code);
		m_post(2,code);
	}

	public void suspend(){
		m_post(new Runnable(){
			public void run(){
				if(!m_suspended && !m_ended){
					m_suspended=true;
					m_delegate.SuspendGame();
				}
			}
		});
	}

	public void resume(){
		m_post(new Runnable(){
			public void run(){
				if(m_suspended && !m_ended){
					m_suspended=false;
					m_delegate.ResumeGame();
				}
			}
		});
	}

	public void close(){
		key(432);
	}
}
