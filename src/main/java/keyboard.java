/**
 * Turns touch-pointer input into changes to the game state held in the static fields of vars, then
 * keeps that state within bounds. sens reports whether the pointer is pressed inside a rectangle.
 * _sensinit runs a fixed sequence of these hit tests on buttons placed relative to the screen size
 * (vars.scw, vars.sch) to move offsets, advance counters, toggle panels and step cursors. _iff
 * handles release, clamps positions and cursors, picks the hpos pose from the cursor position, and
 * runs the hunger and health timers. Most timed actions share the single timestamp vars.kms, so an
 * accepted press on one button also delays every other button that checks it.
 */
public class keyboard{
	public static int i=0;
	public static int z=0;
	public static void touch() throws Exception{
		 Lib_sensor.init();
	}
	// returns -1 while the pointer is pressed strictly inside the rectangle, 0 otherwise
	public static int sens(int X,int Y,int W,int H)throws Exception{
		int inside=0;
		 // The single & evaluates every pointer query on each call, and the strict comparisons
		 // leave out the border, so with X=0 and W=64 only x values 1 to 63 count.
		 if(Lib_sensor.pointer_state()==1 & Lib_sensor.pointer_pressed_x()> X & Lib_sensor.pointer_pressed_y()> Y & Lib_sensor.pointer_pressed_x()< X+W & Lib_sensor.pointer_pressed_y()< Y+H){
                inside=-1;
            }
		return inside;
	}
	public static void _sensinit()throws Exception{
		// The first two pairs of blocks repeat one action with mirrored offsets for posi 0 and
		// posi 1. ax moves from 0 to -25 and bx from 48 to -18. The first pair sets f1 and the
		// second pair sets f2.
		if(sens(vars.scw-288,vars.sch-200,90,90)!=0 & vars.posi==0){
            vars.bx=48;
            vars.by=-3;
            vars.ax=0;
            vars.ay=-9;
            vars.f1=-1;
            // ani1 and h grow on every call while the button is held. _iff wraps ani1 from 4 back
            // to 1, takes 5 off h once it exceeds 5, and resets both to 0 on release.
            vars.ani1++;
            vars.h+=3;
        }
        if(sens(vars.scw-288,vars.sch-200,90,90)!=0 & vars.posi==1){
            vars.bx=-18;
            vars.by=-3;
            vars.ax=-25;
            vars.ay=-9;
            vars.f1=-1;
            vars.ani1++;
            vars.h+=3;
        }
        if(sens(vars.scw-120,vars.sch-288,90,90)!=0 & vars.posi==0){
            vars.bx=48;
            vars.by=-3;
            vars.ax=0;
            vars.ay=-9;
            vars.ani1++;
            vars.h+=3;
            vars.f2=-1;
        }
        if(sens(vars.scw-120,vars.sch-288,90,90)!=0 & vars.posi==1){
            vars.bx=-18;
            vars.by=-3;
            vars.ax=-25;
            vars.ay=-9;
            vars.ani1++;
            vars.h+=3;
            vars.f2=-1;
        }
        // The else-if ensures that only one branch of the f3 toggle runs per call. The 200 ms gap
        // on kms keeps a held press from switching k and f3 back and forth on every frame.
        if(sens(vars.scw-120,vars.sch-416,90,90)!=0 & vars.f3==0){
            // The clock is cast to int, so it wraps. If the truncated value falls below the stored
            // stamp, the wait is treated as over instead of blocking until the difference becomes
            // large again.
            if((int)System.currentTimeMillis()-vars.kms>=200 | (int)System.currentTimeMillis()<vars.kms){
            vars.k=1;vars.f3=-1;
            vars.kms=(int) System.currentTimeMillis();
            }
        }
        else if(sens(vars.scw-120,vars.sch-416,90,90)!=0 & vars.f3==-1){
            if((int)System.currentTimeMillis()-vars.kms>=200 | (int)System.currentTimeMillis()<vars.kms){
            vars.k=0;vars.f3=0;
            vars.kms=(int) System.currentTimeMillis();
            }
		}
        // Opening the inventory closes crafting, and the crafting button on the inventory panel does
        // the reverse, so the two panels stay exclusive.
        if(sens(0,0,64,64)!=0 & vars.inventar==0){
            if((int)System.currentTimeMillis()-vars.kms>=250 | (int)System.currentTimeMillis()<vars.kms){
                vars.crafting=0;vars.inventar=-1;
            vars.kms=(int)System.currentTimeMillis();
            }
        }
        else if(sens(0,0,64,64)!=0 & vars.inventar==-1){
            if((int)System.currentTimeMillis()-vars.kms>=250 | (int)System.currentTimeMillis()<vars.kms){
                vars.inventar=0;
                vars.kms=(int) System.currentTimeMillis();
            }
        }
        // This button is placed relative to the inventory origin, at inv_x+386 and inv_y-64. A
        // toggle above that was accepted has just refreshed kms, so this test cannot also pass in
        // the same call.
        if(sens(vars.inv_x+386,vars.inv_y-64,64,64)!=0 & vars.inventar==-1){
            if((int)System.currentTimeMillis()-vars.kms>=250 | (int)System.currentTimeMillis()<vars.kms){
                vars.crafting=-1;vars.inventar=0;
            vars.kms=(int) System.currentTimeMillis();
            }
        }
        // While crafting is open, the directional areas move icrx and icry in steps of 50 instead
        // of moving anything else. The areas are left (0, sch-210), right (210, sch-210), up (120,
        // sch-330) and down (120, sch-120). A held press repeats every 150 ms or more.
        if(vars.crafting==-1){
            if(sens(210,vars.sch-210,120,90)!=0 & ((int)System.currentTimeMillis()-vars.kms>150 | (int)System.currentTimeMillis()<vars.kms)){
                vars.icrx+=50;
                vars.kms=(int) System.currentTimeMillis();
            }
            if(sens(0,vars.sch-210,120,90)!=0 & ((int)System.currentTimeMillis()-vars.kms>150 | (int)System.currentTimeMillis()<vars.kms)){
                vars.icrx-=50;
                vars.kms=(int) System.currentTimeMillis();
            }
            if(sens(120,vars.sch-330,90,120)!=0 & ((int)System.currentTimeMillis()-vars.kms>150 | (int)System.currentTimeMillis()<vars.kms)){
                vars.icry-=50;
                vars.kms=(int) System.currentTimeMillis();
            }
            if(sens(120,vars.sch-120,90,120)!=0 & ((int)System.currentTimeMillis()-vars.kms>150 | (int)System.currentTimeMillis()<vars.kms)){
                vars.icry+=50;
                vars.kms=(int) System.currentTimeMillis();
            }
        }
        // The inventory reuses the same four directional areas to step icursx and icursy. _iff
        // converts horizontal overflow into a switch between slot 1 and slot 2.
        if(vars.inventar==-1){
            if(sens(210,vars.sch-210,120,90)!=0 & ((int)System.currentTimeMillis()-vars.kms>150 | (int)System.currentTimeMillis()<vars.kms)){
                vars.icursx+=50;
                vars.kms=(int) System.currentTimeMillis();
            }
            if(sens(0,vars.sch-210,120,90)!=0 & ((int)System.currentTimeMillis()-vars.kms>150 | (int)System.currentTimeMillis()<vars.kms)){
                vars.icursx-=50;
                vars.kms=(int) System.currentTimeMillis();
            }
            if(sens(120,vars.sch-330,90,120)!=0 & ((int)System.currentTimeMillis()-vars.kms>150 | (int)System.currentTimeMillis()<vars.kms)){
                vars.icursy-=50;
                vars.kms=(int) System.currentTimeMillis();
            }
            if(sens(120,vars.sch-120,90,120)!=0 & ((int)System.currentTimeMillis()-vars.kms>150 | (int)System.currentTimeMillis()<vars.kms)){
                vars.icursy+=50;
                vars.kms=(int) System.currentTimeMillis();
            }
        }
        // Walking only happens with fly at 0 and crafting closed. Each frame a side is held, camx
        // moves 8 and px moves 3 in opposite directions, and posi and apos record the side that
        // was pressed last.
        if(vars.fly==0 & vars.crafting==0){
            if(sens(0,vars.sch-210,120,90)!=0 & vars.l==0 & vars.inventar==0){
                vars.bx=16;
                vars.by=36;
                vars.ax=-25;
                vars.posi=1;
                vars.apos=1;
                vars.camx+=8;
                vars.px-=3;
                vars.ani++;
            }
            if(sens(210,vars.sch-210,120,90)!=0 & vars.r==0 & vars.inventar==0){
                vars.bx=16;
                vars.by=36;
                vars.ax=0;
                vars.posi=0;
                vars.apos=0;
                vars.camx-=8;
                vars.px+=3;
                vars.ani++;
            }
            // This block runs before the f4 check below and sets j to -1. As a result, f4 is not
            // set in the same frame that j becomes -1.
            if(sens(120,vars.sch-330,90,120)!=0 & vars.u==0 & vars.j==0 & vars.d==-1 & vars.inventar==0 & vars.f3==0) {
                vars.j=-1;
            }
            if(sens(120,vars.sch-330,90,120)!=0 & vars.inventar==0 & vars.f3==-1){
                if((int)System.currentTimeMillis()-vars.kms>100 | (int)System.currentTimeMillis()<vars.kms){
                vars.cursy-=48;
                vars.kms=(int) System.currentTimeMillis();
                }
            }
            if(sens(120,vars.sch-330,90,120)!=0 & vars.u==0 & vars.j==0 & vars.inventar==0 ){
                vars.f4=-1;
            }
            if(sens(120,vars.sch-120,90,120)!=0 & vars.d==0 & vars.f3==0 & vars.inventar==0){
                // While the down area is held, camy drops by 6 only when cs_s is positive. The
                // block below handles the case where cs_s is 0 or less.
                if(vars.cs_s > 0){
                    vars.camy-=6;
                }
            }
            if(sens(120,vars.sch-120,90,120)!=0 & vars.f3==-1 & vars.inventar==0){
                if((int)System.currentTimeMillis()-vars.kms>100 | (int)System.currentTimeMillis()<vars.kms){
                vars.cursy+=48;
                vars.kms=(int) System.currentTimeMillis();
                }
            }
            // & binds tighter than |, so the test reads (d==0 & j==0) | u==-1.
            if(vars.d==0 & vars.j==0 | vars.u==-1){
                if(vars.cs_s <= 0){
                    vars.camy-=9;
                }
            }
            // j=-1 adds 9 to camy and 6 to vely on each call. After 8 calls vely reaches 48, j
            // returns to 0, and camy has risen by 72 in total.
            if(vars.j==-1){
                vars.camy+=9;
                vars.vely+=6;
            }
            if(vars.vely >= 48){
                vars.vely=0;
                vars.j=0;
            }
            if(vars.ani > 2){
                vars.ani=0;
            }
        }
        // With fly at -1 there is no j/vely sequence. Holding up or down moves camy by 7 on every
        // frame, while cursy moves 48 at most once per 100 ms.
        if(vars.fly==-1 & vars.crafting==0){
            if(sens(0,vars.sch-210,120,90)!=0 & vars.l==0 & vars.inventar==0){
                vars.bx=16;
                vars.by=36;
                vars.ani=1;
                vars.posi=1;
                vars.apos=1;
                vars.ax=-25;
                vars.hpos=1;
                vars.camx+=8;
                vars.px-=3;
            }
            if(sens(210,vars.sch-210,120,90)!=0 & vars.r==0 & vars.inventar==0){
                vars.bx=16;
                vars.by=36;
                vars.posi=0;
                vars.ani=0;
                vars.apos=0;
                vars.ax=0;
                vars.hpos=0;
                vars.camx-=8;
                vars.px+=3;
            }
            if(sens(120,vars.sch-330,90,120)!=0 & vars.u==0 & vars.inventar==0){
                vars.camy+=7;
                if((int)System.currentTimeMillis()-vars.kms>100 | (int)System.currentTimeMillis()<vars.kms){
                vars.cursy-=48;
                vars.kms=(int) System.currentTimeMillis();
                }
            }
            if(sens(120,vars.sch-120,90,120)!=0 & vars.d==0 & vars.inventar==0){
                if((int)System.currentTimeMillis()-vars.kms>100 | (int)System.currentTimeMillis()<vars.kms){
                vars.cursy+=48;
                vars.kms=(int) System.currentTimeMillis();
                }
                vars.camy-=7;
            }
        }
        // The button is centred horizontally using the label width that stringWidth returns. f5 is
        // set on touch, and nothing in this file clears it.
        if(sens(((vars.scw-M.G.getFont().stringWidth("Пауза")))/2,3,80,80)!=0){
            vars.f5=-1;
        }
        // Both of these areas respond only while f5 is -1. They write a different ex value, 1 or
        // 2, and set port to 0.
        if(sens(((vars.scw-M.G.getFont().stringWidth("Coxpaнить игру")-100))/2,128,356,112)!=0 & vars.f5==-1){
            vars.ex=1;
            vars.port=0;
        }
        if(sens(((vars.scw-M.G.getFont().stringWidth("Выход в меню")-100))/2,258,356,112)!=0 & vars.f5==-1){
            vars.ex=2;
            vars.port=0;
        }
	}
	/**
	 * Applies the per-frame corrections that are not tied to a particular button.
	 */
	public static void _iff()throws Exception{
        // When the pointer is up, only apos values 0 and 1 are handled here. Each one restores its
        // rest pose and clears ani1 and h.
        if(Lib_sensor.pointer_state()==0 & vars.apos==1){
            vars.ani1=0;
            vars.ax=-25;
            vars.ay=1;
            vars.bx=16;
            vars.by=36;
            vars.h=0;
        }
        if(Lib_sensor.pointer_state()==0 & vars.apos==0){
            vars.ani1=0;
            vars.ax=0;
            vars.ay=1;
            vars.bx=16;
            vars.by=36;
            vars.h=0;
        }
        // camx stays between scw-48 and 6144. For example, on a screen 480 wide the lowest value
        // is 432.
        if(vars.camx>6144){
            vars.camx=6144;
        }
        if(vars.camx< vars.scw-48){
            vars.camx=vars.scw-48;
        }
        if(vars.icursy < 0){
            vars.icursy=0;
        }
        if(vars.icursy > 300){
            vars.icursy=300;
        }
        // Slots 1 and 2 form one strip along icursx. Going past 350 in slot 1 moves to slot 2 at
        // 50, and going below 50 in slot 2 moves back to slot 1 at 350. The outer ends clamp
        // instead of moving to another slot.
        if(vars.icursx < 50 & vars.slot==1){
            vars.icursx=50;
        }
        if(vars.icursx > 350 & vars.slot==2){
            vars.icursx=350;
        }
        if(vars.icursx < 50 & vars.slot==2){
            vars.slot-=1;
            vars.icursx=350;
        }
        if(vars.icursx > 350 & vars.slot==1){
            vars.slot+=1;
            vars.icursx=50;
        }
        if(vars.px < 0){
            vars.px=0;
        }
        if(vars.px >= vars.scw-32){
            vars.px=vars.scw-32;
        }
        // slot is limited to 1 or 2 only after the icursx checks above. A slot value outside that
        // range therefore leaves icursx unbounded for this frame.
        if(vars.slot >= 2){
            vars.slot=2;
        }
        if(vars.slot <= 1){
            vars.slot=1;
        }
        // While the button is held, ani1 cycles through 1, 2 and 3. For example, 3 plus one press
        // gives 4, which is wrapped back to 1.
        if(vars.ani1 >= 4){
            vars.ani1=1;
        }
        // h rises by 3 per held frame and drops by 5 once it is above 5. For example, 3, 6, 1, 4,
        // 7, 2.
        if(vars.h > 5){
            vars.h-=5;
        }
        // Each of these four checks moves a cursor by one 48-unit step per frame. The comparison
        // uses screen-space cursor positions, cursy+camy and cursx+camx, against py and px.
        if(vars.cursy+vars.camy < vars.py+144 & vars.f3==0){
            vars.cursy+=48;
        }
        if(vars.cursy+vars.camy > vars.py-48 & vars.f3==0){
            vars.cursy-=48;
        }
        if(vars.cursx+vars.camx < vars.px+1 & vars.posi==0){
            vars.cursx+=48;
        }
        if(vars.cursx+vars.camx > vars.px-1 & vars.posi==1){
            vars.cursx-=48;
        }
        if(vars.f3==0){
            if(vars.cursy+vars.camy <= vars.py & vars.cursx+vars.camx >= vars.px & vars.posi==0){
                vars.hx=0;
                vars.hy=0;
                vars.hpos=0;
            }
            if(vars.cursy+vars.camy < vars.py & vars.cursx+vars.camx < vars.px & vars.posi==1){
                vars.hx=0;
                vars.hy=0;
                vars.hpos=1;
            }
        }
        // While f3 is 0, these blocks run after the checks above and overwrite hpos, hx and hy
        // with values chosen only by posi.
        if(vars.f3==0 & vars.posi==0){
            vars.hpos=0;
            vars.hx=0;
            vars.hy=0;
        }
        if(vars.f3==0 & vars.posi==1){
            vars.hpos=1;
            vars.hx=0;
            vars.hy=0;
        }
        // When f3 is -1, later checks override earlier ones. For example, with posi 0 and the
        // cursor at py-200 to the right of px, the first check sets hpos 0, and the second then
        // sets hpos 2 with hx -5.
        if(vars.f3==-1){
            if(vars.cursy+vars.camy <= vars.py & vars.cursx+vars.camx >= vars.px & vars.posi==0){
                vars.hx=0;
                vars.hy=0;
                vars.hpos=0;
            }
            if(vars.cursy+vars.camy < vars.py-112 & vars.cursx+vars.camx > vars.px & vars.posi==0){
                vars.hx=-5;
                vars.hy=0;
                vars.hpos=2;
            }
            if(vars.cursy+vars.camy > vars.py & vars.cursx+vars.camx > vars.px & vars.posi==0){
                vars.hx=5;
                vars.hy=0;
                vars.hpos=5;
            }
            if(vars.cursy+vars.camy < vars.py & vars.cursx+vars.camx < vars.px & vars.posi==1){
                vars.hx=0;
                vars.hy=0;
                vars.hpos=1;
            }
            if(vars.cursy+vars.camy < vars.py-48 & vars.cursx+vars.camx < vars.px & vars.posi==1){
                vars.hx=5;
                vars.hy=0;
                vars.hpos=3;
            }
            if(vars.cursy+vars.camy > vars.py & vars.cursx+vars.camx < vars.px & vars.posi==1){
                vars.hx=-5;
                vars.hy=0;
                vars.hpos=4;
            }
        }
        // icrx and icry stay within 1 to 301. Steps of 50 from 1 give seven positions: 1, 51, 101,
        // up to 301.
        if(vars.icrx <= 1){
            vars.icrx=1;
        }
        if(vars.icrx >= 301){
            vars.icrx=301;
        }
        if(vars.icry <= 1){
            vars.icry=1;
        }
        if(vars.icry >= 301){
            vars.icry=301;
        }
        if(vars.ani5 >= 1){
            vars.ani5=0;
        }
        // hangry drops by one about every 20 s. It is capped at 7 but has no lower bound, so it
        // can keep falling below zero.
        if((int)System.currentTimeMillis()-vars.t1 >= 19999 | (int)System.currentTimeMillis()<vars.t1){
            vars.hangry--;
            vars.t1=(int) System.currentTimeMillis();
        }
        // While hangry is 0 or below, hp loses one per 10 s or more. When hangry is 7 or more, hp
        // instead regains one per 900 ms or more, up to 7.
        if(vars.hangry <= 0 & ((int)System.currentTimeMillis()-vars.t2 > 9999 | (int)System.currentTimeMillis()<vars.t2)){
            vars.hp--;
            vars.t2=(int) System.currentTimeMillis();
        }
        if(vars.hangry >= 7 & vars.hp < 7){
            vars.hangry=7;
            if((int)System.currentTimeMillis()-vars.t3 > 900 | (int)System.currentTimeMillis()<vars.t3){
            vars.hp++;vars.t3=(int) System.currentTimeMillis();}
        }
        // hp is clamped to the range 0 to 7 after every change above.
        if(vars.hp <=0){
            vars.hp=0;
        }
        if(vars.hp>=7){
            vars.hp=7;
        }
        if(vars.hangry >= 7){
            vars.hangry=7;
        }
	}
}
