/*
 * Draws an interactive two-curve phase diagram in a Processing window and animates the lever rule
 * for a picked point. The applet owns the window, fonts and input flags, and it forwards mouse and
 * key events to one Diagr instance, which draw() renders each frame. A left press and drag picks a
 * point, and each curve is searched for its crossing at that height. On release the tie line and
 * its verticals grow frame by frame; a right click on one side of the point then runs a staged
 * lever-arm animation that ends in a fraction display. Holding Shift or Control instead lets mouse
 * drags move the control points of the upper or lower curve.
 */
import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

public class Alav_21 extends PApplet {

	Diagr Nicu;
	
	PFont verd;
	PFont verdG;
	PFont arialb;
	
	PImage mouse;
	PImage mouses;
	
	/**
	 * Tolerance in pixels: calcX stops once the squared gap to the target height is at most EPS,
	 * and the bar animation snaps once it is within EPS of its goal.
	 */
	float EPS = 1f;
	
	float t;
	
	/**
	 * Screen position of the diagram's top-left corner. It is subtracted from mouse coordinates to
	 * get diagram coordinates and applied by translate in Diagr.draw.
	 */
	float diagrOffX, diagrOffY;
	
	float  c1x, c1y, c2x, c2y;
	float  c3x, c3y, c4x, c4y;   
		
	int diagrW, diagrH;
	
	int mousebt;
	
	/**
	 * These choose which curve's control points controlPts moves; they are set from the held key
	 * in Diagr.draw and cleared on key release.
	 */
	boolean upperCurve;
	boolean downerCurve;
	
	boolean keyHold;
	/**
	 * prolong is true from a left release until the next left press. prol_trig stays true while
	 * the grow animation runs, and extract draws nothing until it clears.
	 */
	boolean prolong;
	boolean prol_trig;
	
	float mx, my;
	
	
	public void setup() {
		
		smooth();
		frameRate(30);
		size(800, 600);
		
		verd=loadFont("Verdana-Bold-14.vlw");
		verdG=loadFont("Verdana-Bold-26.vlw");
		
		mouse=loadImage("mouset.png");
		mouses=loadImage("mouses.png");
				
		diagrW = 600;     //Largura do gráfico
		
		diagrH = 500;
		
				
		Nicu=new Diagr(diagrW,diagrH);
		
		// Each group of eight values is the start anchor, two controls and end anchor of one
		// curve. Both curves run from (0,450) to (600,50), so they meet at their ends.
		Nicu.setPoints(0, diagrH-50, 130, 215, 360, 50, diagrW, 50, 
		               0, diagrH-50, 260, 400, 500, 240, diagrW, 50);		
		
		upperCurve=true;
		
		initialization();
		textFont(verd, 14);
		textAlign(CENTER);
		
	}

	public void draw() {
		
	  println("("+mouseX+","+mouseY+")");
		background(200,200,250);
		noStroke(); 
		//título do projeto
		fill(180,130,200);
		rect(10, 10, width-20, 40);
		
		fill(255,255,0);
		rect(width-160, 15, 140, 30);
		
		//infografia e título
		fill(255);
		textSize(20);
		text("Regra da Alavanca", width/2, 40);
		
		textSize(12);
		fill(0);
		text("EM\nDESENVOLVIMENTO", width-90, 28);
		
		text("Selecionar\nPonto", 50, 28);
		
		//mouse
		text("Selecionar\nFase", 180, 28);
		image(mouses,100,14,35,35);
		
		Nicu.draw();
		
		
	}
	
	public void mousePressed() {
		
		// Picking is skipped while a key is held, so a drag that moves control points does not
		// also move the picked point.
		if (!keyPressed) Nicu.mousePressed();
		
	  loop();
	  
	}
	
	public void mouseReleased() {
		
		Nicu.mouseReleased();		
		
		if (keyHold) controlPts();
		
	}
	
	public void mouseDragged() {
		
		if (keyHold) controlPts();		
		
	}
	
	public void keyPressed() {
		
		Nicu.keyPressed();	
		
	}
	
	public void keyReleased() {
		
		Nicu.keyReleased();
				
		downerCurve = false;
		upperCurve = false;
		
	}
	
	/**
	 * Moves one control point to the mouse in diagram coordinates. The left button moves the first
	 * control of the chosen curve (c1 or c3) and the right button the second (c2 or c4);
	 * upperCurve false selects the lower curve.
	 */
	public void controlPts() {
		
		if (mouseButton == LEFT) {
			if (upperCurve) {
				Nicu.setPoint('c',1,mouseX-diagrOffX,mouseY-diagrOffY);
			}
			else {
				Nicu.setPoint('c',3,mouseX-diagrOffX,mouseY-diagrOffY);
			}
		}
		if (mouseButton == RIGHT) {
			if (upperCurve) {
				Nicu.setPoint('c',2,mouseX-diagrOffX,mouseY-diagrOffY);
			}
			else {
				Nicu.setPoint('c',4,mouseX-diagrOffX,mouseY-diagrOffY);
			}
		}
	}
	
	/**
	 * Holds both curves and the pick-and-lever state; draw() dispatches to prolong, extract and
	 * calc according to flags set by the mouse handlers.
	 */
	class Diagr {
		
		int w, h;
		
		int crosshair;
		
		/**
		 * Side chosen by right click: 1 left of X0, 2 right of X0, otherwise 0.
		 */
		int alavanca;
		
		/**
		 * z is extract's stage (1 setup, 2 separate lines, 3 pause, 4 grow bars, 5 done). j counts
		 * stage-2 frames, and internal counts bars that reached height this frame.
		 */
		int z,j,sum,internal;
		
		float a1x, a1y, a2x, a2y;
		float a3x, a3y, a4x, a4y;
		float c1x, c1y, c2x, c2y;
		float c3x, c3y, c4x, c4y;
		
		/**
		 * X0 and Y are the picked point, X1 and X2 the upper and lower curve crossings at height
		 * Y, and YY the current lower end of the growing verticals.
		 */
		float X0,X1,X2,Y,YY;
		
		float xt1, xt2;
		
		/**
		 * lx/ly is the measured arm and Lx/Ly the whole tie line from X1 to X2.
		 */
		float lx1,lx2,ly1,ly2;
		
		float Lx1,Ly1,Lx2,Ly2;
		
		/**
		 * compR and compRS are arm and tie-line lengths in pixels; propR and propRS are the same
		 * lengths as a percent of w.
		 */
		float compR, compRS;
		float propR, propRS;
		float vx1,vx2,vy1,vy2;
		float Vx1,Vy1,Vx2,Vy2;		

		float startTime;
		
		int cor1, cor2, cor3, corExt;
		int cor1b, cor2b;
		
		char letra;
		
		boolean mouseHold;
		boolean extract;
		boolean bifase;
		boolean blink;
		boolean calc;
		
		Diagr(int w, int h) {
			
			this.w = w;
			this.h = h;
			
			Y = 0;
			YY = 0;
			
			crosshair = 7;
			
			alavanca = 0;
			
			bifase = false;
			blink = false;
			
				 
			cor1 = color(140,30,215);
			cor1b = color(255,150);
			cor2 = color(20,150,10);
			cor2b = color(255,150);
			cor3 = color(240,160,0);
			
			// Bar base: diagrOffY is still 0 when setup constructs this object, so the base is
			// 500, the plot's bottom in the translated frame.
			vy1 = Vy1 = (diagrOffY + this.h);
			vx2 = 670;
			vx1 = 670;
			Vx2 = 730;
			Vx1 = 730;
			
			// With X1 and X2 still 0, starting X0 at -10 makes the two-phase test fail before any
			// pick.
			X0=-10;
			
			calc = false;
			
		}
		
		public void setPoints(float a1x, float a1y, float c1x, float c1y,
				float c2x, float c2y, float a2x, float a2y, 
				float a3x, float a3y, float c3x, float c3y, 
				float c4x, float c4y, float a4x, float a4y) {
			
			this.a1x = a1x;
			this.a2x = a2x;
			this.a3x = a3x;
			this.a4x = a4x;
			this.a1y = a1y;
			this.a2y = a2y;
			this.a3y = a3y;
			this.a4y = a4y;
			
			this.c1x = c1x;
			this.c2x = c2x;
			this.c3x = c3x;
			this.c4x = c4x;
			this.c1y = c1y;
			this.c2y = c2y;
			this.c3y = c3y;
			this.c4y = c4y;
			
		}
		
		/**
		 * Sets anchor 'a' or control 'c' number i from 1 to 4; any other letter or index changes
		 * nothing.
		 */
		public void setPoint(char c, int i, float x, float y) {
			
		  if (c=='a') {
		 
    	  if (i==1) {
		  		a1x=x;
			 		a1y=y;
		  	}
		  	if (i==2) {
			 		a2x=x;
			 		a2y=y;
		  	}
		  	if (i==3) {
			 		a3x=x;
			 		a3y=y;
		  	}
		  	if (i==4) {
			 		a4x=x;
			 		a4y=y;
		  	}
		  }
		  else if (c=='c') {
		  	if (i==1) {
		  		c1x=x;
			 		c1y=y;	 		
		  	}
		  	if (i==2) {
			 		c2x=x;
			 		c2y=y;
		  	}
		  	if (i==3) {
			 		c3x=x;
			 		c3y=y;
		  	}
		  	if (i==4) {
			 		c4x=x;
			 		c4y=y;
			 	}
		  }
		  
	  }
		
		/**
		 * Draws the handles of curve 1 (upper) or 2 (lower): anchor-to-control lines and a
		 * translucent circle on each control, in diagram coordinates.
		 */
		public void showPts(int i) {
			
			pushStyle();
			
			strokeWeight(1);
			stroke(0);
			
			switch (i) {
			
			  case 1:
			  	line(a1x,a1y,c1x,c1y);
			  	line(a2x,a2y,c2x,c2y);
		  		fill(127,200,250,150);
			  	ellipse(c1x,c1y,20,20);
		  		fill(127,250,200,150);
			  	ellipse(c2x,c2y,20,20);
			  	break;
			  case 2:
			  	line(a3x,a3y,c3x,c3y);
			  	line(a4x,a4y,c4x,c4y);
		  		fill(127,200,250,150);
			  	ellipse(c3x,c3y,20,20);
		  		fill(127,250,200,150);
			  	ellipse(c4x,c4y,20,20);
			  break;
			  
			}
			
	    image(mouse,500,410,80,80);
			
			popStyle();
		}
		
		/**
		 * Processing resets the matrix each frame, so the offset translate does not accumulate
		 * between calls.
		 */
		public void draw() {

			//Render da grade
			translate(diagrOffX,diagrOffY);
			fill(0, 1.f);
			stroke(0);
			
			//pontos editáveis
			bezier(a1x,a1y,c1x,c1y,c2x,c2y,a2x,a2y);
			bezier(a3x,a3y,c3x,c3y,c4x,c4y,a4x,a4y);
			
			//Grade.
			stroke(120, 100.f);
			strokeWeight(1);
			// Grid every 20 percent: i=40 puts a vertical at x=240 and a horizontal at y=200.
			for (int i=0; i<=100; i+=20) {
				
			  textFont(verd,14);
			  textAlign(CENTER);
			  
			  fill(0);
			  text(i, i/100.f*w, h+17);
			  line(0,i*h/100.f,w,i*h/100.f);
			  line(i/100.f*w,0,i/100.f*w,h);
			  
			  fill(0, 1.f);
				
			}
			
			if (keyHold && key==CODED) {
			  if (keyCode == SHIFT) {
			  	Nicu.showPts(1);
			  	upperCurve=true;
			  }
			  if (keyCode == CONTROL) {
			  	Nicu.showPts(2);
			  	downerCurve=true;
			  	upperCurve=false;
			  }
			 }
			
			
			//Pick points and search X value
			
			if (mouseHold) {
				
				// While the left button is held, the pick follows the mouse and both crossings are
				// recomputed every frame.
				Y = mouseY-diagrOffY;
				X0 = mouseX-diagrOffX;
				
				calcX(Y);
				
			}
			
			// The pick is two-phase only when it lies between the two crossings at its height.
			if (X0>=X1 && X0<=X2) {
				
				bifase = true;
					
				stroke(180);
				strokeWeight(2);
					
				//top phase line
				line(X1,Y,X2,Y);
				
				pushStyle();
				//verticals
					
				strokeWeight(1);
				stroke(255,0,0);
					
				line(X0, Y, X0, diagrH);
					
				fill(255,0,0);
				// Integer division and remainder split the rounded percent into two digits on
				// either side of the line: X0=375 gives 62.5, rounded to 63, shown as 6 and 3.
				text(round((X0/w)*100)/10,X0-6,h-5);
				text(round((X0/w)*100)%10,X0+6,h-5);
				popStyle();
					
				prolong();
					
			}
			
			else {
				
				bifase = false;				
				
				stroke(0);
				
			}
					
			if (extract) extract();

		 	if (calc) calc();
				
			strokeWeight(1);
			stroke(255,0,0);
			
			line(X0-crosshair, Y, X0+crosshair, Y);
			
			line(X0,Y-crosshair, X0,Y+crosshair);
				
			stroke(0);
			strokeWeight(2);
			rect(0,0,diagrW,diagrH);
			fill(0, 1.f);

		}
		
		/**
		 * Grows the arms outward from X0 and the verticals down to the axis, one step per frame,
		 * after a left release.
		 */
		public void prolong() {
			
			pushStyle();
			
			if (prolong && !prol_trig) prol_trig = true;			
			
			if (prolong) {
				
				stroke(0);
				strokeWeight(2);
					
				line(X1,Y,X2,Y);
					
				stroke(50,50,255);
					
				line(X1,Y,X1,YY);
				line(X2,Y,X2,YY);
					
				stroke(cor1);
				line(X0,Y,xt1,Y);
				stroke(cor2);
				line(X0,Y,xt2,Y);
				
				// Each step moves a tenth of the gap plus 10 pixels of overshoot, so the end
				// reaches its target: xt1=300, X1=200 gives 300+(200-300-10)*0.1 = 289. On arrival
				// it is clamped.
				if (xt1>X1) xt1+=(X1-xt1-10)*0.1f; else {xt1=X1;sum++;}
				if(xt2<X2) xt2+=(X2-xt2+10)*0.1f; else {xt2=X2;sum++;}
				// The verticals overshoot by 15 in the same way. At the axis the compositions are
				// printed and prol_trig clears, which unblocks extract.
				if (YY<diagrH) YY+=(diagrH-YY+15)*0.1f; else {
					
					YY=diagrH;
					
					fill(0,0,255);
					
					text(round((X1 / w)*100),X1+1,h+30);
					text(round((X2 / w)*100),X2+1,h+30);
					
					prol_trig = false;
					sum++;
					fill(0, 1.f);
					
				}
					
			}
			
			popStyle();
			
		}
		
		public void extract() {
			
			if (!prol_trig) {
					
				// Blinks the chosen arm every 15 frames, half a second at 30 fps, from stage 2 on.
				if (z > 1 && frameCount % 15 == 0) blink = !blink;
				 
					
				pushStyle();
					
				strokeWeight(3);
				
				if (alavanca == 1 && blink) stroke(cor1b); else stroke(cor1);
				
				line(X0, Y, X1, Y);
				
				if (alavanca == 2 && blink) stroke(cor2b); else stroke(cor2);
				
				line(X0, Y, X2, Y);
					
				stroke(50,50,255);
					
				line(X1, Y, X1, YY);
				line(X2, Y, X2, YY);
					
				fill(0,0,255);
				text(round((X1 / w)*100), X1+1, h+30);
				text(round((X2 / w)*100), X2+1, h+30);
				
				popStyle();
					
			}
				
			pushStyle();
			
			if (!prol_trig) {
					
				switch (z) {
					
					case 1:
						  						
	            ly2=ly1=Ly2=Ly1=Y;
	
	            // A click left of X0 measures arm X0..X2, labelled S; a click right of X0 measures
	            // X1..X0, labelled R. For example, X1=120, X0=300, X2=480, w=600 and alavanca 1
	            // give compR=180, propR=30, compRS=360 and propRS=60.
	            if (alavanca==1) {
	            	
	            	lx1 = X0;
	            	lx2 = X2;
	            	
	            	Lx1=X1;
	            	Lx2=X2;
	            		            	
	            	corExt = cor2;
	      	        			  
	      	        letra = 'S';
	            	
	            }
	            else if (alavanca==2) {
	            	
	            	lx1 = X1;
	            	lx2 = X0;
	            	
	            	Lx1=X1;
	            	Lx2=X2;
	            	
	            	corExt = cor1;
	          			
	             
	
	      	        letra = 'R';
	            	
	            }
	            compR=abs(lx1-lx2);
	            compRS=abs(Lx1-Lx2);
	            
	            propR = abs(lx1-lx2)*100/w;
	            propRS = abs(Lx1-Lx2)*100/w;
	            
	            // Both bars start with zero height.
	            vy2 = vy1;
	            Vy2 = Vy1;
	            
	            internal=0;
	            
	            strokeWeight(2);
	            stroke(cor3);
							line(Lx1, Ly1, Lx2, Ly2);
	            stroke(corExt);
	            line(lx1, ly1, lx2, ly2);
	            
	            
	            
	            if (!prol_trig) {z=2; j=0;}
	            
	                        loop();
	                        
	                        popStyle();
	            
												return;
	                                    
	                    case 2:
	            
	            // For 30 frames the arm eases toward Y-30 while the tie line moves down by the
	            // arm's step, since Ly uses ly2's offset.
	            if(j<30) {
	              
	                    		ly1-=0.1f*(ly1-Y+30);
	                                    		ly2-=0.1f*(ly2-Y+30);
	                                    		
	                                    		Ly1+=0.1f*(ly2-Y+30);
	                                    		Ly2+=0.1f*(ly2-Y+30);
	                            
	            }                       
	                                    
	            j++;
	                        
	                        strokeWeight(3);
	                        stroke(cor3);
		            		line(Lx1, Ly1, Lx2, Ly2);
	            		stroke(corExt);
	            		line(lx1, ly1, lx2, ly2);
	            
	            // Starts the 500 ms pause of stage 3.
	            if (j>=30 && !prol_trig) {z=3; startTime=millis();}            
	                    	
	            popStyle(); return;
	            
	    	          case 3:
	            
	            if (millis()-startTime>500)
	            
	                z=4;
	            
	              
	                        pushStyle();
	            
	            if (alavanca == 1) fill(cor2); else if (alavanca == 2) fill(cor1);
	            
	            text(letra,(lx1+lx2)/2,Y-34);
	            
	                    fill(cor3);
	                    text("R+S",(Lx1+Lx2)/2,Y+40);
	                    
	                    popStyle();
	 	            
	                        strokeWeight(3);
	                        stroke(cor3);
	                        line(Lx1, Ly1, Lx2, Ly2);
	            		stroke(corExt);
		                    line(lx1, ly1, lx2, ly2);
	                        
	                        popStyle(); return;
	      
	                //segunda etapa: haste e seta aparecem
	                        case 4:
	                        
	                        pushStyle();
	            
	            // Bar tops ease a tenth of the way toward vy1-compR and Vy1-compRS, so the final
	            // heights equal the segment lengths. Stage 5 starts only when both bars snap in
	            // the same frame; otherwise the count resets.
	            if (abs(vy1-vy2-compR) >= EPS)
	                    
	                            vy2+=(vy1-compR-vy2)*0.1f;
	                    
	            else {vy2=vy1-compR; internal++;}
	            
	            if (abs(Vy1-Vy2-compRS) >= EPS)
	            
	                            Vy2+=(Vy1-compRS-Vy2)*0.1f;
	                    
	            else {Vy2=Vy1-compRS; internal++;}
	            
	                if (internal > 1) z=5; else internal=0;
	                
	                                
	                            popStyle();
	                            break;
	                                        
	    	        		case 5:
	                            break;
	            
	    	        		default: popStyle(); return;
	                           
	        }
	     
	    
	    	// Stage 5 turns on the formula panel drawn by calc.
	    	if (z == 5) calc = true;
	        
	        pushStyle();
	                                
					strokeWeight(3);
					stroke(corExt);
	        line(lx1, ly1, lx2, ly2);
					stroke(cor3);
				 	line(Lx1, Ly1, Lx2, Ly2);
	
	        strokeWeight(15);
	                               
					stroke(corExt);
					line(vx1, vy1, vx2, vy2);
					stroke(cor3);
	        line(Vx1, Vy1, Vx2, Vy2);
	        
	        println((vy1-vy2)/compR);
	        
	        fill(corExt);
					// Scales the bar's fraction of its final height by the percent, so the label
					// rises to propR: a bar 90 of 180 pixels high shows 15.00 when propR=30.
					text(nf((vy1-vy2)/compR*propR,2,2),vx1, vy2-20);
					fill(cor3);
					text(nf((Vy1-Vy2)/compRS*propRS,2,2),Vx1, Vy2-20);
	        
	
	            
	        if (alavanca==1) fill(cor2); else if (alavanca == 2) fill(cor1);
	            
	        text(letra,(lx1+lx2)/2,Y-34);
	            
					fill(cor3);
					text("R+S",(Lx1+Lx2)/2,Y+40);
	                                       
					popStyle();
	        
				}
				
				popStyle();
				
				return;
				
		}
		
		
		/**
		 * Draws the formula as symbols, then with numbers, then as a percent: propR=30 and
		 * propRS=60 show 50.0%.
		 */
		public void calc() {
			
			pushStyle();
			
			textFont(verdG,18);
			
			fill(0);
			text("W= ", 640, 40);
			text(letra, 700,25);
			text("R+S",700,55);
			
			stroke(0);
			strokeWeight(2);
			
			line(665,33,735,33);
			
			text("W= ", 640, 100);
			text(nf(propR,2,2), 700,85);
			text(nf(propRS,2,2), 700,115);
			
			stroke(0);
			strokeWeight(2);
			
			line(665,93,735,93);

			text("W= ", 640, 160);
			text(nf(propR/propRS*100,2,1)+"%", 700,160);
			
			popStyle();
		}
		
		/**
		 * Steps t from 0 by 0.001 until the curve's y is within 1 pixel of y, then takes x at the
		 * already-incremented t. If nothing matches, t passes 1 and the x near the end anchor is
		 * used. Starting result at -10 makes the loop run at least once for any y in the plot.
		 */
		public void calcX(float y) {
			
			float accuracy = 0.001f;
			
			float t = 0;
			
			float result = -10;
			
			while (sq(result - y) > EPS && t <= 1) {
				
			  result = bezierPoint(a1y,c1y,c2y,a2y,t);
			  t+=accuracy;
			  
			}
			
			X1 = bezierPoint(a1x,c1x,c2x,a2x,t);
			
			t = 0;
			
			result = -10;
			
			while (sq(result - y) > EPS && t <= 1) {
				
			  result = bezierPoint(a3y,c3y,c4y,a4y,t);
			  t+=accuracy;
			  
			}
			
			X2 = bezierPoint(a3x,c3x,c4x,a4x,t);
			
		}
		
		/**
		 * Same search with step 0.0001 on one curve, matching the field Y; returns 0 for i other
		 * than 1 or 2.
		 */
		public float calcX(int i, float y) {
			
			float result = 0;
			
			float accuracy = 0.0001f;
			
			if (i==1) {
				
				float t = 0;
				
			float result1 = -10;
			
			while (sq(result1 - Y) > EPS && t<=1) {
				
			  result1 = bezierPoint(a1y,c1y,c2y,a2y,t);
			  t+=accuracy;
			  
			}
			
			result = bezierPoint(a1x,c1x,c2x,a2x,t);
			  
			}
			
			if (i==2) {
				
				float t = 0;
			
			float result2 = -10;
			
			while (sq(result2 - Y) > EPS && t<=1)
			{
			  result2 = bezierPoint(a3y,c3y,c4y,a4y,t);
			  t+=accuracy;
			}
			result = bezierPoint(a3x,c3x,c4x,a4x,t);      
			  
			}
			
			
			
			return result;
			
		}
	    
	    
		/**
		 * A left press starts a new pick and resets prolong, extract and calc. A right press acts
		 * only on a two-phase pick: it compares mouse x in diagram coordinates with X0 and
		 * restarts extract at stage 1.
		 */
		public void mousePressed() {
			
			if(mouseButton == LEFT) {
				mousebt = 1;
				mouseHold = true;
				
				prolong=false;
				prol_trig=false;
				
				extract = false;
				calc = false;
				z=1;
				loop();
			}
		    	    
		    
			if(mouseButton == RIGHT) {

			 if (bifase) {
					
					if (mouseX - diagrOffX < X0) {
						
						alavanca = 1;
						
					}
					
					else if (mouseX - diagrOffX > X0) {
						
						alavanca = 2;
						
					}
					
					else
					
						alavanca = 0;
					
					if (alavanca != 0) {
					
						extract = true;
						z = 1;
					
					}
					
					loop();
			
				}
			
			}
			
		}
		
		/**
		 * Only a release after a left press starts the grow animation, with verticals starting at
		 * Y and both arms at X0.
		 */
		public void mouseReleased() {
			
			if(mousebt == 1) {
				mouseHold = false;
				prolong=true;
				YY=Y;
				xt1 = xt2 = X0;
				prol_trig=true;
			}
	    
			mousebt = 0;
			
		}
		
		public void keyPressed() {

			if (!keyHold)
			  keyHold=true;
			
		}
		
		public void keyReleased() {

			keyHold=false;
			
		}
		
	}
	
	/**
	 * Sets the diagram offset and clears the grow flags; setup calls it after constructing Diagr.
	 */
	public void initialization(){
		
		diagrOffX=10;
		diagrOffY=65;
			
		prolong=false;
		prol_trig=false;
			
	}
	

	static public void main(String args[]) {
 		PApplet.main(new String[] { "--bgcolor=#FFFFFF", "Alav_21" }); 
 	}
 	
}
