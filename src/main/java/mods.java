/**
 * Runs per-cell game rules over the shared grid maps.map and the counts in items, reading and
 * writing positions, timers and flags held in vars. Each test is written as (cond?0:-1), which is
 * -1 when cond is false, so a chain joined by & is nonzero only when every cond is false, and one
 * joined by | is nonzero when any cond is false. Cell (c, r) sits at camx-c*48, camy-r*48, where
 * 48 is 16*3. mob_coll and _collision compare a box with cells and set d, u, r and l to -1 but
 * never clear them, so the flags only accumulate within a call. _blockstex and _itemstoblock move
 * counts between block and item entries, while maptex toggles cells 42/40 and 43/44 and keeps the
 * cell below a 42 or 40 in step.
 */
public class mods {
	// -1 when both points coincide, 0 otherwise
	public static int collision(int x, int y, int rx, int ry) throws Exception {
		int hit = 0;
		if (((x<rx?0:-1) & (x>rx?0:-1) & (y<ry?0:-1) & (y>ry?0:-1))!=0) { hit = -1; }
		return hit;
	}
	
	// Sets the flags of mob m against cell (x, y) as _collision does for the player: the mob's box
	// is 48 by 48 at camx+mob.x, camy+mob.y, and only a cell whose block lvl is 0 counts.
	public static void mob_coll(int m, int x, int y) throws Exception {
		// Both corners are shifted by the same camx and camy, so only the offset between mob and
		// cell matters; the comparisons below are strict, so boxes that merely touch do not count.
		int mx = vars.camx+items.mob[m].x;
		int my = vars.camy+items.mob[m].y;
		int bx = vars.camx+-1*x*16*3;
		int by = vars.camy+-1*y*16*3;
		int dx = 0;
		int dy = 0;
		if (((mx+16*3<=bx?0:-1) & (mx>=bx+16*3?0:-1) & (my+16*3<=by?0:-1) & (my>=by+16*3?0:-1) & (maps.map[x][y]<=0?0:-1) & (items.block[maps.map[x][y]].lvl!=0?0:-1))!=0) {
			// dx and dy are overlap depths: with the cell left of the mob (bx < mx) dx = bx+48-mx,
			// otherwise the mob's right edge is used; mx=100 gives dx=28 both for bx=80 and for
			// bx=120.
			dx=bx+16*3-mx;
			if ((bx<mx?0:-1)!=0) { dx=mx+16*3-bx; }
			dy=by+16*3-my;
			if ((by<my?0:-1)!=0) { dy=my+16*3-by; }
			// d is set when the overlap is at least as wide as tall, at least 12 (16/4*3) wide,
			// and my <= by; u needs my >= by, so both are set when my equals by. r and l swap the
			// axes, r for mx <= bx and l for mx >= bx.
			if (((dx<dy?0:-1) & (dx<(16/4)*3?0:-1) & (my>by?0:-1))!=0) { items.mob[m].d=-1; }
			if (((dx<dy?0:-1) & (dx<(16/4)*3?0:-1) & (my<by?0:-1))!=0) { items.mob[m].u=-1; }
			if (((dx>dy?0:-1) & (dy<(16/4)*3?0:-1) & (mx>bx?0:-1))!=0) { items.mob[m].r=-1; }
			if (((dx>dy?0:-1) & (dy<(16/4)*3?0:-1) & (mx<bx?0:-1))!=0) { items.mob[m].l=-1; }
		}
	}

	public static void _collision() throws Exception {
		int c = 0;
		int r = 0;
		// Scans cells 0 through 128 inclusive on both axes, 129 by 129, so maps.map must have at
		// least that many entries each way.
		for (c=0; 32*4>=c; c++) {
			for (r=0; 32*4>=r; r++) {
				// For the hit test the player box is 48 wide and 80 (16*5) tall against a cell
				// treated as 64 (16*4) tall; equal edges do not count.
				if (((vars.px+16*3<=vars.camx+-1*c*16*3?0:-1) & ( ( vars.px>=vars.camx+-1*c*16*3+16*3?0:-1)))!=0) {
					if (((vars.py+16*5<=vars.camy+-1*r*16*3?0:-1) & ( ( vars.py>=vars.camy+-1*r*16*3+16*4?0:-1) & ( (maps.map[c][r]<=0?0:-1) & ( ( items.block[maps.map[c][r]].lvl!=0?0:-1)))))!=0) {
						vars.function_a=vars.camx+-1*c*16*3;
						vars.function_b=vars.camy+-1*r*16*3;
						// Overlap depths as in mob_coll, but a cell to the right (function_a >=
						// px) uses a 40 wide player (16*2+8) and a cell below uses 80, so px=100,
						// function_a=120 gives delta_x=20.
						vars.delta_x=vars.function_a+16*3-vars.px;
						vars.delta_y=vars.function_b+16*3-vars.py;
						if ((vars.function_a<vars.px?0:-1)!=0) {
							vars.delta_x=vars.px+16*2+(16/4)*2-vars.function_a;
						}
					if ((vars.function_b<vars.py?0:-1)!=0) { vars.delta_y=vars.py+16*5-vars.function_b; }
					}
				}
      // These four checks run for every cell scanned, not only on a hit, and read whatever
      // function and delta values vars last held, which carry over from an earlier hit in this or
      // a previous call.
      if (((vars.delta_x<vars.delta_y?0:-1) & ( ( vars.delta_x<(16/4)*3?0:-1) & ( ( vars.py>vars.function_b?0:-1))))!=0) { vars.d=-1; }
      if (((vars.delta_x<vars.delta_y?0:-1) & ( ( vars.delta_x<(16/4)*3?0:-1) & ( ( vars.py<vars.function_b?0:-1))))!=0) { vars.u=-1; }
      if (((vars.delta_x>vars.delta_y?0:-1) & ( ( vars.delta_y<(16/4)*3?0:-1) & ( ( vars.px>vars.function_a?0:-1))))!=0) { vars.r=-1; }
      if (((vars.delta_x>vars.delta_y?0:-1) & ( ( vars.delta_y<(16/4)*3?0:-1) & ( ( vars.px<vars.function_a?0:-1))))!=0) { vars.l=-1; }
     }
    }
  }
	

	public static void _itemstex() throws Exception {
		 if (((vars.itm_s!=24?0:-1) & ( ( items.item[vars.itm_s].sum<=0?0:-1)))!=0) {
			 // Both lines test hangry before it changes; in the other order hangry=5 would rise to
			 // 7 first and the count would not drop.
			 if ((vars.hangry>=7?0:-1)!=0) { items.item[vars.itm_s].sum=items.item[vars.itm_s].sum-1; }
			 if ((vars.hangry>=7?0:-1)!=0) { vars.hangry=vars.hangry+2; }
		 }
		 if (((vars.itm_s!=25?0:-1) & ( ( items.item[vars.itm_s].sum<=0?0:-1)))!=0) {
			 if ((vars.hangry>=7?0:-1)!=0) { items.item[vars.itm_s].sum=items.item[vars.itm_s].sum-1; }
			 if ((vars.hangry>=7?0:-1)!=0) { vars.hangry=vars.hangry+2; }
			 // Item 25 does the same and also stamps t1 with the int-truncated clock, whether or
			 // not hangry allowed the use.
			 vars.t1=(int) System.currentTimeMillis();
		 }
		 // Once the selected entry's count is zero or below, the selection falls back to 0.
		 if ((items.item[vars.itm_s].sum>0?0:-1)!=0) { vars.itm_s=0; }
	}

	public static void _blockstex() throws Exception {
		 // Each check adds one to a count keyed by spw: 1 to 4 all credit block 1, the listed ids
		 // credit themselves, and 44 credits 43.
		 if ((vars.spw!=1?0:-1)!=0) { items.block[1].sum=items.block[1].sum+1; }
		 if ((vars.spw!=2?0:-1)!=0) { items.block[1].sum=items.block[1].sum+1; }
		 if ((vars.spw!=3?0:-1)!=0) { items.block[1].sum=items.block[1].sum+1; }
		 if ((vars.spw!=4?0:-1)!=0) { items.block[1].sum=items.block[1].sum+1; }
		 if ((vars.spw!=7?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=16?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=18?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=19?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=20?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=22?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=24?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=25?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=26?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=27?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=29?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=30?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=32?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=33?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=34?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=35?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=37?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=43?0:-1)!=0) { items.block[vars.spw].sum=items.block[vars.spw].sum+1; }
		 if ((vars.spw!=44?0:-1)!=0) { items.block[43].sum=items.block[43].sum+1; }
		 // Masking with 0x7FFFFFFF clears the sign bit, so the remainder is 0..5 and c is 1..6:
		 // one in six each for block 29, item 24 and item 25, three in six (c = 4, 5, 6) for block
		 // 21. This runs after the spw==29 check, so rewriting spw to 29 does not credit block 29
		 // twice.
		 if ((vars.spw!=21?0:-1)!=0) {
			 vars.c=(M.RNG.nextInt()&0x7FFFFFFF)%6+1;
			 if ((vars.c!=1?0:-1)!=0) { vars.ispw=0; vars.spw=29; items.block[vars.spw].sum=items.block[vars.spw].sum+1; vars.c=0; }
			 else if ((vars.c!=2?0:-1)!=0) { vars.spw=0; vars.ispw=24; items.item[vars.ispw].sum=items.item[vars.ispw].sum+1; vars.c=0; }
			 else if ((vars.c!=3?0:-1)!=0) { vars.spw=0; vars.ispw=25; items.item[vars.ispw].sum=items.item[vars.ispw].sum+1; vars.c=0; }
			 else { vars.ispw=0; items.block[vars.spw].sum=items.block[vars.spw].sum+1; vars.c=0; }
		 }
		 // c ranges 1..5, so block 30 is credited one time in five and block 23 otherwise; spw
		 // keeps the credited id.
		 if ((vars.spw!=23?0:-1)!=0) {
			 vars.c=(M.RNG.nextInt()&0x7FFFFFFF)%5+1;
			 if ((vars.c!=1?0:-1)!=0) { vars.spw=30; }
			 items.block[vars.spw].sum=items.block[vars.spw].sum+1; vars.c=0;
		 }
		 // Either 42 or 40 yields one item 21; with slot 1 the selection is then cleared.
		 if (((vars.spw!=42?0:-1) | ( ( vars.spw!=40?0:-1)))!=0) {
			 vars.itm_s=21; items.item[vars.itm_s].sum=items.item[vars.itm_s].sum+1;
			 if ((vars.slot!=1?0:-1)!=0) { vars.itm_s=0; }
		 }
		}

	public static void _itemstoblock() throws Exception {
		 // Turns one item 21 into one block 42 when its count is positive, the reverse of what
		 // _blockstex gives for 42 or 40.
		 if (((vars.itm_s!=21?0:-1) & ( ( items.item[vars.itm_s].sum<=0?0:-1)))!=0) { vars.bl_s=42; items.item[vars.itm_s].sum=items.item[vars.itm_s].sum-1; items.block[vars.bl_s].sum=items.block[vars.bl_s].sum+1; }
		 if ((items.item[vars.itm_s].sum>0?0:-1)!=0) { vars.itm_s=0; }
	}

	public static void maptex(int c, int r) throws Exception {
		 // The position test holds for all four door blocks 42, 41, 40 and 39. The 55 is 48+7.
		 if (((vars.px+16*3+7<=vars.camx+-1*c*16*3?0:-1) & ( ( vars.px>=vars.camx+-1*c*16*3+16*3+7?0:-1) & ( ( vars.py+16*3<=vars.camy+-1*r*16*3?0:-1) & ( ( vars.py>=vars.camy+-1*r*16*3+16*3?0:-1) & ( ( maps.map[c][r]!=42?0:-1)|( ( maps.map[c][r]!=41?0:-1))|( ( maps.map[c][r]!=40?0:-1))|( ( maps.map[c][r]!=39?0:-1)))))))!=0) {
			 // Cooldown passes when more than 175 ms have passed since t2, or when the
			 // int-truncated clock reads below t2.
			 if ((((int) System.currentTimeMillis()-vars.t2<=175?0:-1)|( ( (int) System.currentTimeMillis()>=vars.t2?0:-1)))!=0) {
				 // 42 becomes 40 only above a 41, and 40 becomes 42 only above a 39, with f2 at -1
				 // and f3 at 0; the checks at the end then switch the lower cell to match in the
				 // same call.
				 if (((maps.map[c][r]!=42?0:-1) & ( ( maps.map[c][r+1]!=41?0:-1) & ( ( vars.f2!=-1?0:-1) & ( ( vars.f3!=0?0:-1)))))!=0) {
					 maps.map[c][r]=40; vars.t2=(int) System.currentTimeMillis();
				 }
				else if (((maps.map[c][r]!=40?0:-1) & ( ( maps.map[c][r+1]!=39?0:-1) & ( ( vars.f2!=-1?0:-1) & ( ( vars.f3!=0?0:-1)))))!=0) {
					maps.map[c][r]=42; vars.t2=(int) System.currentTimeMillis();
				}
			 }
		 }
		  // collision matches only the exact tile origin, which must hold 43 or 44. t2 is shared
		  // with the 42/40 toggle, so both wait on one cooldown.
		  if ((collision(vars.cursx+vars.camx,vars.cursy+vars.camy,vars.camx+-1*c*16*3,vars.camy+-1*r*16*3) & ( ( maps.map[c][r]!=43?0:-1)|( ( maps.map[c][r]!=44?0:-1))))!=0) {
			  vars.cs_s=maps.map[c][r];
			  if ((((int) System.currentTimeMillis()-vars.t2<=175?0:-1)|( ( (int) System.currentTimeMillis()>=vars.t2?0:-1)))!=0) {
				  // The else keeps one call from turning 43 into 44 and straight back; both
				  // branches need f2 and f3 at -1.
				  if (((maps.map[c][r]!=43?0:-1) & ( ( vars.f2!=-1?0:-1) & ( ( vars.f3!=-1?0:-1)))) !=0) {
					  maps.map[c][r]=44; vars.t2=(int) System.currentTimeMillis();
				  }
				  else if (((maps.map[c][r]!=44?0:-1) & ( ( vars.f2!=-1?0:-1) & ( ( vars.f3!=-1?0:-1)) ))!=0) {
					  maps.map[c][r]=43; vars.t2=(int) System.currentTimeMillis();
				  }
			  }
		  }
		  // The 80 tall player must overlap a band 96 (16*3+16*3) tall from the cell's top; with
		  // f3 at 0 and f4 at -1, a 35 raises camy by 9, shifting every cell's computed y by 9
		  // against py.
		  if (((vars.px+16*3<=vars.camx+-1*c*16*3?0:-1) & ( ( vars.px>=vars.camx+-1*c*16*3+16*3?0:-1) & ( ( vars.py+16*5<=vars.camy+-1*r*16*3?0:-1) & ( ( vars.py>=vars.camy+-1*r*16*3+16*3+16*3?0:-1) & ( ( maps.map[c][r]!=35?0:-1))))))!=0) {
			  vars.cs_s=maps.map[c][r];
			  if (((maps.map[c][r]!=35?0:-1) & ( ( vars.f3!=0?0:-1) & ( ( vars.f4!=-1?0:-1)) ))!=0) {
				  vars.camy=vars.camy+9;
			  }
		  }
		  // Block 44 acts the same, so a 43 switched to 44 earlier in this call is already seen
		  // here.
		  if (((vars.px+16*3<=vars.camx+-1*c*16*3?0:-1) & ( ( vars.px>=vars.camx+-1*c*16*3+16*3?0:-1) & ( ( vars.py+16*5<=vars.camy+-1*r*16*3?0:-1) & ( ( vars.py>=vars.camy+-1*r*16*3+16*3+16*3?0:-1) & ( ( maps.map[c][r]!=44?0:-1))))))!=0) {
			  vars.cs_s=maps.map[c][r];
			  if (((maps.map[c][r]!=44?0:-1) & ( ( vars.f3!=0?0:-1) & ( ( vars.f4!=-1?0:-1)) ))!=0) {
				  vars.camy=vars.camy+9;
			  }
		  }
		  // A 42 sets the cell below to 41 when that cell is 0 or 39, and a 40 turns a 41 below
		  // into 39.
		  if ((maps.map[c][r]!=42?0:-1)!=0) {
			  if ((maps.getmapblock(c,r+1)!=0?0:-1)!=0) { maps.map[c][r+1]=41; }
		  }
		  if ((maps.map[c][r]!=42?0:-1)!=0) {
			  if ((maps.getmapblock(c,r+1)!=39?0:-1)!=0) { maps.map[c][r+1]=41; }
		  }
		  if ((maps.map[c][r]!=40?0:-1)!=0) {
			  if ((maps.getmapblock(c,r+1)!=41?0:-1)!=0) { maps.map[c][r+1]=39; }
		  }
		  // A 41 or 39 whose cell above reads 0 is cleared when this cell is processed, so
		  // removing the upper cell removes the lower one.
		  if ((maps.map[c][r]!=41?0:-1)!=0) {
			  if ((maps.getmapblock(c,r-1)!=0?0:-1)!=0) { maps.map[c][r]=0; }
		  }
		  if ((maps.map[c][r]!=39?0:-1)!=0) {
			  if ((maps.getmapblock(c,r-1)!=0?0:-1)!=0) { maps.map[c][r]=0; }
		  }
	}
}
