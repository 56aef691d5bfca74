/*
 * Builds a world in the shared maps grid in fixed stages. loadworld first fills a base row and
 * random patches. It then places gated deposits of other ids into cells holding 5, turns exposed
 * cells holding 1 into a surface id and scatters single blocks and multi-block shapes on them, and
 * finally adds id 31 beside qualifying surface cells. Every random choice draws from the shared
 * generator M.RNG, and the decor methods may swap in a new Random, which changes every later draw
 * in this class. The stamp methods write fixed shapes through maps.setblockid relative to a base
 * cell, without checking what those cells hold.
 */
import java.util.Random;

public class genmap {
	/**
	 * Stamps a column of id 22 at y..y+2, topped by id 21 at y+3..y+5 in column x and at y+3..y+4
	 * one column to each side, ten writes in all.
	 */
	public static void genwoods_1(int x, int y) throws Exception{
		maps.setblockid(21,x,y + 3);
		maps.setblockid(21,x,y + 4);
		maps.setblockid(21,x,y + 5);
		maps.setblockid(21,x - 1,y + 3);
		maps.setblockid(21,x - 1,y + 4);
		maps.setblockid(21,x + 1,y + 3);
		maps.setblockid(21,x + 1,y + 4);
		maps.setblockid(22,x,y + 0);
		maps.setblockid(22,x,y + 1);
		maps.setblockid(22,x,y + 2);
	}
	
	/**
	 * Same column as genwoods_1, but the side cells of id 21 run y+2..y+4, so they share row y+2
	 * with the top of the id 22 column.
	 */
	public static void genwoods_2(int x, int y) throws Exception{
		maps.setblockid(21,x,y + 3);
		maps.setblockid(21,x,y + 4);
		maps.setblockid(21,x,y + 5);
		maps.setblockid(21,x + 1,y + 2);
		maps.setblockid(21,x + 1,y + 3);
		maps.setblockid(21,x + 1,y + 4);
		maps.setblockid(21,x - 1,y + 2);
		maps.setblockid(21,x - 1,y + 3);
		maps.setblockid(21,x - 1,y + 4);
		maps.setblockid(22,x,y + 0);
		maps.setblockid(22,x,y + 1);
		maps.setblockid(22,x,y + 2);
	}
	
	/**
	 * Column of id 24 at y..y+2 under a three-wide block of id 23 in rows y+3 and y+4, with one
	 * more id 23 at (x, y+5).
	 */
	public static void genwoods_3(int x, int y) throws Exception{
		maps.setblockid(23,x,y + 3);
		maps.setblockid(23,x - 1,y + 3);
		maps.setblockid(23,x + 1,y + 3);
		maps.setblockid(23,x,y + 4);
		maps.setblockid(23,x - 1,y + 4);
		maps.setblockid(23,x + 1,y + 4);
		maps.setblockid(23,x,y + 5);
		maps.setblockid(24,x,y + 0);
		maps.setblockid(24,x,y + 1);
		maps.setblockid(24,x,y + 2);
	}
	
	/**
	 * Column of id 26 at y..y+3; id 25 goes at y+4 and y+5 in column x, at y+2..y+4 in columns x-1
	 * and x+1, and at y+2 in columns x-2 and x+2.
	 */
	public static void genwoods_4(int x, int y) throws Exception{
		maps.setblockid(25,x,y + 4);
		maps.setblockid(25,x - 1,y + 4);
		maps.setblockid(25,x - 1,y + 3);
		maps.setblockid(25,x - 1,y + 2);
		maps.setblockid(25,x - 2,y + 2);
		maps.setblockid(25,x + 1,y + 4);
		maps.setblockid(25,x + 1,y + 3);
		maps.setblockid(25,x + 1,y + 2);
		maps.setblockid(25,x + 2,y + 2);
		maps.setblockid(25,x,y + 5);
		maps.setblockid(26,x,y + 0);
		maps.setblockid(26,x,y + 1);
		maps.setblockid(26,x,y + 2);
		maps.setblockid(26,x,y + 3);
	}
	
	/**
	 * Column of id 28 at y..y+2 under a five-wide row of id 27 at y+3 and a three-wide row at y+4;
	 * (x, y+3) is written twice with the same id.
	 */
	public static void gengribs_1(int x, int y) throws Exception{
		maps.setblockid(27,x + 1,y + 4);
		maps.setblockid(27,x - 1,y + 4);
		maps.setblockid(27,x,y + 4);
		maps.setblockid(27,x + 2,y + 3);
		maps.setblockid(27,x + 1,y + 3);
		maps.setblockid(27,x,y + 3);
		maps.setblockid(27,x - 2,y + 3);
		maps.setblockid(27,x - 1,y + 3);
		maps.setblockid(27,x,y + 3);
		maps.setblockid(28,x,y + 0);
		maps.setblockid(28,x,y + 1);
		maps.setblockid(28,x,y + 2);	
	}
	
	public static void decorles(int x, int y) throws Exception{
		int z = 0;
		// Masking the sign bit keeps the draw non-negative, so % 33 gives 0..32; values 1, 2 and 3
		// each place one id at (x, y) with a 1 in 33 chance, and 4..32 leave the cell alone.
		z = (M.RNG.nextInt() & Integer.MAX_VALUE) % 33;
		if(z == 0){
			// Replaces the shared generator for every later draw in this class, and places nothing
			// this time.
			M.RNG = new Random();
		}
		if(z == 1){
			maps.setblockid(8,x,y);
		}
		if(z == 2){
			maps.setblockid(14,x,y);
		}
		if(z == 3){
			maps.setblockid(15,x,y);
		}
	}

	public static void decorlesr(int x, int y) throws Exception{
		int z = 0;
		// Same scheme as decorles over 0..52, so each of ids 18, 19 and 20 has a 1 in 53 chance.
		z = (M.RNG.nextInt() & Integer.MAX_VALUE) % 53;
		if(z == 0){
			M.RNG = new Random();
		}
		if(z == 1){
			maps.setblockid(18,x,y);
		}
		if(z == 2){
			maps.setblockid(19,x,y);
		}
		if(z == 3){
			maps.setblockid(20,x,y);
		}
	}
	
	public static void decorwoodles(int x, int y) throws Exception{
		int z = 0;
		// Draws 0..29, where values 1 to 3 each stamp one of three shapes based at (x, y), a 1 in
		// 30 chance each.
		z = (M.RNG.nextInt() & Integer.MAX_VALUE) % 30;
		if(z == 0){
			M.RNG = new Random();
		}
		if(z == 1){
			genwoods_1(x,y);
		}
		if(z == 2){
			genwoods_2(x,y);
		}
		if(z == 3){
			genwoods_3(x,y);
		}
	}
	
	public static void decorgribsb(int x, int y) throws Exception{
		int z = 0;
		// Value 1 stamps the gengribs_1 shape, while 2 and 3 place the single ids 18 or 19.
		z = (M.RNG.nextInt() & Integer.MAX_VALUE) % 30;
		if(z == 0){
			M.RNG = new Random();
		}
		if(z == 1){
			gengribs_1(x,y);
		}
		if(z == 2){
			maps.setblockid(18,x,y);
		}
		if(z == 3){
			maps.setblockid(19,x,y);
		}
	}

	public static void decorsnowles(int x, int y) throws Exception{
		int z = 0;
		// The + 1 shifts the range to 1..30, so z == 1 fires only for a raw draw of 0, one time in
		// 30.
		z = (M.RNG.nextInt() & Integer.MAX_VALUE) % 30 + 1;
		if(z == 0){
			M.RNG = new Random();
		}
		if(z == 1){
			genwoods_4(x,y);
		}
	}
	
	public static void genmapruds() throws Exception{
		int x = 0;
		int y = 0;
		int a = 0;
		int b = 0;
		int c = 0;
		int z = 0;
		
		// Writes id 6 straight into row y = 0 for columns 0..128, bypassing setblockid.
		for(x = 0;x <= 128;x++){
			for(y = 0;y <= 0;y++){
				maps.map[x][y] = 6;
			}
		}
		
		for(x = 0;x <= 128;x++){
			for(y = 1;y <= 32;y++){
				// A patch starts only when randoms._rand(5, 5, 0) returns 5; the result is folded
				// to -1 or 0, so c can be reused later for the cell id.
				c = randoms._rand(5, 5, 0);
				if(c == 5){
					c = -1;
				}
				else{
					c = 0;
				}
				if(c != 0){
					// Both loop limits draw from M.RNG again on every test, so the patch edge is
					// ragged: a may stop at 126 or 127, and b at 33 to 35.
					for(a = 0;a <= 128 - ((M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1);a++){
						for(b = 0;b <= 32 + ((M.RNG.nextInt() & Integer.MAX_VALUE) % 3 + 1);b++){
							z = -1;
							// z stays -1 only while both x+a and y+b are below 128; otherwise the
							// write is skipped.
							z &= (x+a < 128) ? -1 : 0;
							z &= (y+b < 128) ? -1 : 0;
							if(z != 0){
								// Only cells still holding 0 are filled, so earlier writes are
								// never overwritten, and the third argument passed to _rand is
								// always 0.
								if(maps.map[x+a][y+b] == 0){
									c = randoms._rand(50, 5, maps.map[x+a][y+b]);
									maps.map[x+a][y+b] = c;
								}
							}
						}
					}
					// Advances the outer column by 6 while the y loop carries on, so the rest of
					// this y range tests the shifted column, and the for-increment then adds one
					// more.
					x = x + 6;
				}
			}
		}
		
		for(x = 0;x <= 128;x++){
			for(y = 1;y <= 32;y++){
				// Second patch pass over the cells still empty: it starts when _rand(1, 1, 0)
				// returns 1, fills with _rand(10, 1, 0), and its b limit is 37 or 38.
				c = randoms._rand(1, 1, 0);
				if(c == 1){
					c = -1;
				}
				else{
					c = 0;
				}
				if(c != 0){
					for(a = 0;a <= 128 - ((M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1);a++){
						for(b = 0;b <= 36 + ((M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1);b++){
							z = -1;
							z &= (x+a < 128) ? -1 : 0;
							z &= (y+b < 128) ? -1 : 0;
							if(z != 0){
								if(maps.map[x+a][y+b] == 0){
									c = randoms._rand(10, 1, maps.map[x+a][y+b]);
									maps.map[x+a][y+b] = c;
								}
							}
						}
					}
					x = x + 6;
				}
			}
		}
		
		for(x = 0;x <= 128;x++){
			for(y = 32;y <= 64;y++){
				c = randoms._rand(99, 9, 0);
				if(c == 9){
					c = -1;
				}
				else{
					c = 0;
				}
				if(c != 0){
					// A second gate: the draw is 0..299 and only 50 passes, a 1 in 300 chance.
					if((M.RNG.nextInt() & Integer.MAX_VALUE) % 300 == 50){
						c = -1;
					}
					else{
						c = 0;
					}
					// Blocks are only placed when the cell holds 5 both in the raw array and
					// through getmapblock.
					if(c != 0 && maps.map[x][y] == 5 && maps.getmapblock(x, y) == 5){
						// Precedence makes x - r % 2 + 1 equal x + 1 - r % 2, so it lands on
						// column x+1 or x, and y - r % 3 + 1 gives y+1, y or y-1. The + forms give
						// x+1..x+3 and y+1..y+2.
						maps.setblockid(9, x - (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1, y - (M.RNG.nextInt() & Integer.MAX_VALUE) % 3 + 1);
						maps.setblockid(9, x + (M.RNG.nextInt() & Integer.MAX_VALUE) % 3 + 1, y + (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1);
						maps.setblockid(9, x - (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1, y + (M.RNG.nextInt() & Integer.MAX_VALUE) % 3 + 1);
						maps.setblockid(9, x + (M.RNG.nextInt() & Integer.MAX_VALUE) % 3 + 1, y - (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1);
					}
				}
			}
		}
		
		// Same gated scheme for id 10 in rows 28..58: _rand(100, 10, 0) must return 10, then a 1
		// in 500 roll must pass, then three cells are written.
		for(x = 0;x <= 128;x++){
			for(y = 28;y <= 58;y++){
				c = randoms._rand(100, 10, 0);
				if(c == 10){
					c = -1;
				}
				else{
					c = 0;
				}
				if(c != 0){
					if((M.RNG.nextInt() & Integer.MAX_VALUE) % 500 == 50){
						c = -1;
					}
					else{
						c = 0;
					}
					if(c != 0 && maps.map[x][y] == 5 && maps.getmapblock(x, y) == 5){
						maps.setblockid(10, x - (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1, y - (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1);
						maps.setblockid(10, x + (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1, y + (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1);
						maps.setblockid(10, x - (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1, y + (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1);
					}
				}
			}
		}
		
		// Id 11 in rows 0..48, needing _rand(111, 11, 0) to return 11 and a 1 in 550 roll; the % 3
		// offsets reach x-1 and y-1.
		for(x = 0;x <= 128;x++){
			for(y = 0;y <= 48;y++){
				c = randoms._rand(111, 11, 0);
				if(c == 11){
					c = -1;
				}
				else{
					c = 0;
				}
				if(c != 0){
					if((M.RNG.nextInt() & Integer.MAX_VALUE) % 550 == 50){
						c = -1;
					}
					else{
						c = 0;
					}
					if(c != 0 && maps.map[x][y] == 5 && maps.getmapblock(x, y) == 5){
						maps.setblockid(11, x - (M.RNG.nextInt() & Integer.MAX_VALUE) % 3 + 1, y - (M.RNG.nextInt() & Integer.MAX_VALUE) % 3 + 1);
						maps.setblockid(11, x + (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1, y + (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1);
						maps.setblockid(11, x - (M.RNG.nextInt() & Integer.MAX_VALUE) % 3 + 1, y + (M.RNG.nextInt() & Integer.MAX_VALUE) % 3 + 1);
					}
				}
			}
		}

		// Id 12 in rows 0..10, needing _rand(120, 12, 0) to return 12 and a draw of 100 out of
		// 0..499.
		for(x = 0;x <= 128;x++){
			for(y = 0;y <= 10;y++){
				c = randoms._rand(120, 12, 0);
				if(c == 12){
					c = -1;
				}
				else{
					c = 0;
				}
				if(c != 0){
					if((M.RNG.nextInt() & Integer.MAX_VALUE) % 500 == 100){
						c = -1;
					}
					else{
						c = 0;
					}
					if(c != 0 && maps.map[x][y] == 5 && maps.getmapblock(x, y) == 5){
						maps.setblockid(12, x - (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1, y - (M.RNG.nextInt() & Integer.MAX_VALUE) % 4 + 1);
						maps.setblockid(12, x + (M.RNG.nextInt() & Integer.MAX_VALUE) % 4 + 1, y + (M.RNG.nextInt() & Integer.MAX_VALUE) % 2 + 1);
					}
				}
			}
		}

		// Id 13 in rows 1..5, with a 1 in 600 gate; the single write lands in columns x-3..x+1 and
		// rows y+1..y+5.
		for(x = 0;x <= 128;x++){
			for(y = 1;y <= 5;y++){
				c = randoms._rand(130, 13, 0);
				if(c == 13){
					c = -1;
				}
				else{
					c = 0;
				}
				if(c != 0){
					if((M.RNG.nextInt() & Integer.MAX_VALUE) % 600 == 66){
						c = -1;
					}
					else{
						c = 0;
					}
					if(c != 0 && maps.map[x][y] == 5 && maps.getmapblock(x, y) == 5){
						maps.setblockid(13, x - (M.RNG.nextInt() & Integer.MAX_VALUE) % 5 + 1, y + (M.RNG.nextInt() & Integer.MAX_VALUE) % 5 + 1);
					}
				}
			}
		}
	}
	
	public static void water() throws Exception{
		int x = 0;
		int y = 0;
		
		for(x = 0;x <= 128;x++){
			for(y = 0;y <= 128;y++){
				// The non-short-circuit | evaluates all three comparisons, and any of the surface
				// ids 2, 3 or 4 qualifies.
				if(maps.map[x][y] == 2 | maps.map[x][y] == 3 | maps.map[x][y] == 4){
					// % 3 + 1 gives 1..3, so matching 2 is a 1 in 3 chance.
					if((M.RNG.nextInt() & Integer.MAX_VALUE) % 3 + 1 == 2){
						// Both cells two columns away in the same row must read 0 before id 31 is
						// placed at y+1.
						if(maps.getmapblock(x + 2, y) == 0){
							if(maps.getmapblock(x - 2, y) == 0){
								maps.setblockid(31,x,y+1);
							}
						}
					}
				}
			}
		}
	}
	
	public static void biome_s(int a) throws Exception{
		int x = 0;
		int y = 0;
		
		// 0 is treated as 1, and values outside 0..3 change nothing.
		if(a == 0){
			a = 1;
		}
		if(a == 1){
			for(x = 0;x <= 128;x++){
				for(y = 0;y <= 128;y++){
					// A cell holding 1 whose +y neighbour reads 0 becomes surface id 2; the checks
					// below run in the same iteration, so a new surface cell is decorated at once.
					if(maps.map[x][y] == 1){
						if(maps.getmapblock(x, y + 1) == 0){
							maps.map[x][y] = 2;
						}
					}
					// Three separate decor rolls, each placing at y+1; a reseed inside one changes
					// the draws the following rolls see.
					if(maps.getmapblock(x, y) == 2){
						decorles(x,y + 1);
					}
					if(maps.getmapblock(x, y) == 2){
						decorlesr(x,y + 1);
					}
					if(maps.getmapblock(x, y) == 2){
						decorwoodles(x,y + 1);
					}
				}
			}
		}
		else if(a == 2){
			// Same as branch 1, but with surface id 3 and a single decor roll.
			for(x = 0;x <= 128;x++){
				for(y = 0;y <= 128;y++){
					if(maps.map[x][y] == 1){
						if(maps.getmapblock(x, y + 1) == 0){
							maps.map[x][y] = 3;
						}
					}
					if(maps.getmapblock(x, y) == 3){
						decorsnowles(x,y + 1);
					}
				}
			}
		}
		else if(a == 3){
			// Same again, with surface id 4 and the decorgribsb roll.
			for(x = 0;x <= 128;x++){
				for(y = 0;y <= 128;y++){
					if(maps.map[x][y] == 1){
						if(maps.getmapblock(x, y + 1) == 0){
							maps.map[x][y] = 4;
						}
					}
					if(maps.getmapblock(x, y) == 4){
						decorgribsb(x,y + 1);
					}
				}
			}
		}
	}
	
	public static void loadworld() throws Exception{
		// biome_s and water both read the map this pass writes, so it must run first; only branch
		// 1 of biome_s is used here.
		genmapruds();
		biome_s(1);
		// Water goes on the surface blocks that biome_s made.
		water();
	}
}
