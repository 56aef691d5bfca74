/*
 * Builds the crafting recipe tables on class load, draws the selected recipe and performs a craft
 * by moving counts between stock tables. loadcrafts fills items.craft[recipe][slot] with up to
 * three ingredients and items.cr[recipe] with the output and its grid cell; typ 0 means the block
 * table and typ 1 the item table. vars.cr_i1 selects the recipe, vars.cr_s the stock index that
 * receives the output, and vars.t0 holds the time of the last craft. craft_tr sets vars.resultat
 * to -1 on success, and drawcraft reads that flag to show the "+count" overlay.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

//инициализация рецептов
public class crafts 
{
	static
	{
		// A static initializer cannot throw checked exceptions, so any failure from loadcrafts is
		// caught here and passed on unwrapped.
		try
		{
			loadcrafts();
		}
		catch(Throwable e)
		{
			// rethrow never returns; writing "throw" in front tells the compiler the block ends
			// here.
			throw rethrow(e);
		}
	}
	
	/**
	 * Draws ingredient slot i of recipe vars.cr_i1, with rows 50 px apart from (351+crx, 101+cry),
	 * together with the recipe's output at (402+crx, 252+cry). A typ other than 0 or 1 draws no
	 * icon.
	 */
	public static void drawcraft(int i) throws Exception
	{
		
		if(items.craft[vars.cr_i1][i].typ==0)M.G.drawImage(items.block[items.craft[vars.cr_i1][i].id].im,351+vars.crx,101+vars.cry+i*50,Graphics.TOP|Graphics.LEFT);
		if(items.craft[vars.cr_i1][i].typ==1)M.G.drawImage(items.item[items.craft[vars.cr_i1][i].id].im,351+vars.crx,101+vars.cry+i*50,Graphics.TOP|Graphics.LEFT);
		
		// The output icon is drawn only when vars.cr_s is above 0. It is looked up through
		// cr[].t_out, while craft_tr credits the stock at vars.cr_s.
		if(items.cr[vars.cr_i1].typ==0&vars.cr_s>0)M.G.drawImage(items.block[items.cr[vars.cr_i1].t_out].im,vars.crx+402,vars.cry+252,Graphics.TOP|Graphics.LEFT);
		if(items.cr[vars.cr_i1].typ==1&vars.cr_s>0)M.G.drawImage(items.item[items.cr[vars.cr_i1].t_out].im,vars.crx+402,vars.cry+252,Graphics.TOP|Graphics.LEFT);
		
		// Picks the colour for the count strings below: white when stock covers the requirement,
		// red when it falls short. If typ is neither 0 nor 1, the colour from the last draw stays.
		if(items.craft[vars.cr_i1][i].typ==0)
		{
			if(items.block[items.craft[vars.cr_i1][i].id].sum>=items.craft[vars.cr_i1][i].sum)
			M.G.setColor(255,255,255);
			if(items.block[items.craft[vars.cr_i1][i].id].sum<items.craft[vars.cr_i1][i].sum)
			M.G.setColor(255,1,1);
		}
		if(items.craft[vars.cr_i1][i].typ==1)
		{
			if(items.item[items.craft[vars.cr_i1][i].id].sum>=items.craft[vars.cr_i1][i].sum)
			M.G.setColor(255,255,255);
			if(items.item[items.craft[vars.cr_i1][i].id].sum<items.craft[vars.cr_i1][i].sum)
			M.G.setColor(255,1,1);
		}
		M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		// An ingredient id of 0 marks an empty slot, so no count is printed for it.
		if(items.craft[vars.cr_i1][i].id>0)
		M.G.drawString(""+items.craft[vars.cr_i1][i].sum,351+vars.crx,101+vars.cry+i*50,Graphics.TOP|Graphics.LEFT);
		// The output count is always printed, in whatever colour the ingredient check above left
		// set.
		M.G.drawString(""+items.cr[vars.cr_i1].sum,403+vars.crx,vars.cry+252,Graphics.TOP|Graphics.LEFT);
		// craft_tr sets resultat to -1 after a successful craft. The blue "+sum" is then drawn in
		// the medium font over the plain count, and nothing here clears the flag.
		if(vars.resultat==-1)
		{
			M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
			M.G.setColor(0,0,255);
			M.G.drawString("+"+items.cr[vars.cr_i1].sum,403+vars.crx,vars.cry+252,Graphics.TOP|Graphics.LEFT);
		}
	}
	
	/**
	 * Crafts recipe vars.cr_i1 once when slot is holds an ingredient and vars.f1 is -1. Parameter
	 * i is not read.
	 */
	public static void craft_tr(int i,int is) throws Exception
	{		
		if(items.craft[vars.cr_i1][is].id>0&vars.f1==-1)
		{
			// A recipe with a block in slot 0 and an item in slot 1 is mixed. Setting tex to -1
			// keeps both uniform branches below from also firing on this call.
			if((items.craft[vars.cr_i1][0].typ==0)&(items.craft[vars.cr_i1][1].typ==1))
			{vars.tex=-1;
			// Example for recipe 11, which needs 2 of block 32 and 1 of item 23: with 5 and 3 in
			// stock, the counts become 3 and 2 and item[cr_s] gains 1. The (int) cast truncates
			// the millisecond clock, so "now < t0" lets a craft through after the truncated value
			// wraps below t0. Otherwise at least 700 ms must pass between crafts.
			if(items.block[items.craft[vars.cr_i1][0].id].sum>=items.craft[vars.cr_i1][0].sum
					&items.item[items.craft[vars.cr_i1][1].id].sum>=items.craft[vars.cr_i1][1].sum
					&items.item[items.craft[vars.cr_i1][2].id].sum>=items.craft[vars.cr_i1][2].sum
					&(((int)System.currentTimeMillis()-vars.t0>700)|((int)System.currentTimeMillis()<vars.t0)))
			{vars.resultat=-1;
			items.block[items.craft[vars.cr_i1][0].id].sum=items.block[items.craft[vars.cr_i1][0].id].sum-items.craft[vars.cr_i1][0].sum;
			items.item[items.craft[vars.cr_i1][1].id].sum=items.item[items.craft[vars.cr_i1][1].id].sum-items.craft[vars.cr_i1][1].sum;
			items.item[items.craft[vars.cr_i1][2].id].sum=items.item[items.craft[vars.cr_i1][2].id].sum-items.craft[vars.cr_i1][2].sum;
			if(items.cr[vars.cr_i1].typ==0)
			items.block[vars.cr_s].sum=items.block[vars.cr_s].sum+items.cr[vars.cr_i1].sum;
			if(items.cr[vars.cr_i1].typ==1)
			items.item[vars.cr_s].sum=items.item[vars.cr_s].sum+items.cr[vars.cr_i1].sum;
			vars.t0=(int)System.currentTimeMillis();
			}
			}
			
			// All-block recipe with a 300 ms gap. All three slots are checked against the block
			// table, and a slot whose required sum is 0 passes as long as its stored count is not
			// negative.
			if(items.craft[vars.cr_i1][is].typ==0&vars.tex==0)
			{
				if(items.block[items.craft[vars.cr_i1][0].id].sum>=items.craft[vars.cr_i1][0].sum
						&items.block[items.craft[vars.cr_i1][1].id].sum>=items.craft[vars.cr_i1][1].sum
						&items.block[items.craft[vars.cr_i1][2].id].sum>=items.craft[vars.cr_i1][2].sum
						&(((int)System.currentTimeMillis()-vars.t0>300)|((int)System.currentTimeMillis()<vars.t0)))
				{vars.resultat=-1;
				// Only slots actually typed as blocks are debited.
				if(items.craft[vars.cr_i1][0].typ==0)
				items.block[items.craft[vars.cr_i1][0].id].sum=items.block[items.craft[vars.cr_i1][0].id].sum-items.craft[vars.cr_i1][0].sum;
				if(items.craft[vars.cr_i1][1].typ==0)
				items.block[items.craft[vars.cr_i1][1].id].sum=items.block[items.craft[vars.cr_i1][1].id].sum-items.craft[vars.cr_i1][1].sum;
				if(items.craft[vars.cr_i1][2].typ==0)
				items.block[items.craft[vars.cr_i1][2].id].sum=items.block[items.craft[vars.cr_i1][2].id].sum-items.craft[vars.cr_i1][2].sum;
				// cr[].typ picks the table that receives the output.
				if(items.cr[vars.cr_i1].typ==0)
				items.block[vars.cr_s].sum=items.block[vars.cr_s].sum+items.cr[vars.cr_i1].sum;
				if(items.cr[vars.cr_i1].typ==1)
				items.item[vars.cr_s].sum=items.item[vars.cr_s].sum+items.cr[vars.cr_i1].sum;
				vars.t0=(int)System.currentTimeMillis();
				}
			}
			// Mirror of the block branch for all-item recipes such as 10 and 19 to 30.
			if(items.craft[vars.cr_i1][is].typ==1&vars.tex==0)
			{
				if(items.item[items.craft[vars.cr_i1][0].id].sum>=items.craft[vars.cr_i1][0].sum
						&items.item[items.craft[vars.cr_i1][1].id].sum>=items.craft[vars.cr_i1][1].sum
						&items.item[items.craft[vars.cr_i1][2].id].sum>=items.craft[vars.cr_i1][2].sum
						&(((int)System.currentTimeMillis()-vars.t0>300)|((int)System.currentTimeMillis()<vars.t0)))
				{vars.resultat=-1;
				if(items.craft[vars.cr_i1][0].typ==1)
				items.item[items.craft[vars.cr_i1][0].id].sum=items.item[items.craft[vars.cr_i1][0].id].sum-items.craft[vars.cr_i1][0].sum;
				if(items.craft[vars.cr_i1][1].typ==1)
				items.item[items.craft[vars.cr_i1][1].id].sum=items.item[items.craft[vars.cr_i1][1].id].sum-items.craft[vars.cr_i1][1].sum;
				if(items.craft[vars.cr_i1][2].typ==1)
				items.item[items.craft[vars.cr_i1][2].id].sum=items.item[items.craft[vars.cr_i1][2].id].sum-items.craft[vars.cr_i1][2].sum;
				if(items.cr[vars.cr_i1].typ==0)
				items.block[vars.cr_s].sum=items.block[vars.cr_s].sum+items.cr[vars.cr_i1].sum;
				if(items.cr[vars.cr_i1].typ==1)
				items.item[vars.cr_s].sum=items.item[vars.cr_s].sum+items.cr[vars.cr_i1].sum;
				vars.t0=(int)System.currentTimeMillis();
				}
			}
		}	
	}//конец функции
	
	
	/**
	 * Recipe 0 is left unset, and each recipe sets only the fields it needs. x and y place the
	 * recipe on a 50 px grid whose columns run 1 to 301.
	 */
	public static void loadcrafts() throws Exception
	{
		// Recipe 1 turns 1 of block 22 into 4 of block 32, and is shown in cell (1,1).
		items.craft[1][0].id=22;
		items.craft[1][0].sum=1;
		items.cr[1].x=1;
		items.cr[1].y=1;
		items.cr[1].sum=4;
		items.cr[1].t_out=32;
		items.craft[2][0].id=24;
		items.craft[2][0].sum=1;
		items.cr[2].x=1;
		items.cr[2].y=51;
		items.cr[2].sum=4;
		items.cr[2].t_out=32;
		items.craft[3][0].id=26;
		items.craft[3][0].sum=1;
		items.cr[3].x=51;
		items.cr[3].y=1;
		items.cr[3].sum=4;
		items.cr[3].t_out=37;
		// Recipes 4, 5 and 7 each take 4 of block 32 and give 1 block.
		items.craft[4][0].id=32;
		items.craft[4][0].sum=4;
		items.cr[4].x=101;
		items.cr[4].y=1;
		items.cr[4].sum=1;
		items.cr[4].t_out=34;
		items.craft[5][0].id=32;
		items.craft[5][0].sum=4;
		items.cr[5].x=151;
		items.cr[5].y=1;
		items.cr[5].sum=1;
		items.cr[5].t_out=33;
		// First item-typed ingredient: 7 of item 23 give 3 of block 35.
		items.craft[6][0].typ=1;
		items.craft[6][0].id=23;
		items.craft[6][0].sum=7;
		items.cr[6].x=201;
		items.cr[6].y=1;
		items.cr[6].sum=3;
		items.cr[6].t_out=35;
		items.craft[7][0].id=32;
		items.craft[7][0].sum=4;
		items.cr[7].x=251;
		items.cr[7].y=1;
		items.cr[7].sum=1;
		items.cr[7].t_out=43;
		items.craft[8][0].id=50;
		items.craft[8][0].sum=8;
		items.cr[8].x=301;
		items.cr[8].y=1;
		items.cr[8].sum=1;
		items.cr[8].t_out=47;
		items.craft[9][0].id=32;
		items.craft[9][0].sum=1;
		// cr[9].typ=1 sends the output to the item table: 1 of block 32 gives 4 of item 23.
		items.cr[9].typ=1;
		items.cr[9].x=51;
		items.cr[9].y=51;
		items.cr[9].sum=4;
		items.cr[9].t_out=23;
		// Both slots are items, so craft_tr uses the all-item branch and its 300 ms gap.
		items.craft[10][0].typ=1;
		items.craft[10][0].id=26;
		items.craft[10][0].sum=1;
		items.craft[10][1].typ=1;
		items.craft[10][1].id=23;
		items.craft[10][1].sum=1;
		items.cr[10].x=101;
		items.cr[10].y=51;
		items.cr[10].sum=1;
		items.cr[10].t_out=48;
		// Recipes 11 to 18 are mixed block+item recipes and use the 700 ms branch. Each group of
		// four uses base quantities 2, 1, 3, 2 with 1, 2, 2, 2 of item 23.
		items.craft[11][0].id=32;
		items.craft[11][0].sum=2;
		items.craft[11][1].typ=1;
		items.craft[11][1].id=23;
		items.craft[11][1].sum=1;
		items.cr[11].typ=1;
		items.cr[11].x=151;
		items.cr[11].y=51;
		items.cr[11].sum=1;
		items.cr[11].t_out=1;
		// Outputs in this pattern run consecutively through item ids 1 to 20.
		items.craft[12][0].id=32;
		items.craft[12][0].sum=1;
		items.craft[12][1].typ=1;
		items.craft[12][1].id=23;
		items.craft[12][1].sum=2;
		items.cr[12].typ=1;
		items.cr[12].x=201;
		items.cr[12].y=51;
		items.cr[12].sum=1;
		items.cr[12].t_out=2;
		items.craft[13][0].id=32;
		items.craft[13][0].sum=3;
		items.craft[13][1].typ=1;
		items.craft[13][1].id=23;
		items.craft[13][1].sum=2;
		items.cr[13].typ=1;
		items.cr[13].x=251;
		items.cr[13].y=51;
		items.cr[13].sum=1;
		items.cr[13].t_out=3;
		items.craft[14][0].id=32;
		items.craft[14][0].sum=2;
		items.craft[14][1].typ=1;
		items.craft[14][1].id=23;
		items.craft[14][1].sum=2;
		items.cr[14].typ=1;
		items.cr[14].x=301;
		items.cr[14].y=51;
		items.cr[14].sum=1;
		items.cr[14].t_out=4;
		// The same four-recipe pattern with block 50 gives items 5 to 8.
		items.craft[15][0].id=50;
		items.craft[15][0].sum=2;
		items.craft[15][1].typ=1;
		items.craft[15][1].id=23;
		items.craft[15][1].sum=1;
		items.cr[15].typ=1;
		items.cr[15].x=1;
		items.cr[15].y=101;
		items.cr[15].sum=1;
		items.cr[15].t_out=5;
		items.craft[16][0].id=50;
		items.craft[16][0].sum=1;
		items.craft[16][1].typ=1;
		items.craft[16][1].id=23;
		items.craft[16][1].sum=2;
		items.cr[16].typ=1;
		items.cr[16].x=51;
		items.cr[16].y=101;
		items.cr[16].sum=1;
		items.cr[16].t_out=6;
		items.craft[17][0].id=50;
		items.craft[17][0].sum=3;
		items.craft[17][1].typ=1;
		items.craft[17][1].id=23;
		items.craft[17][1].sum=2;
		items.cr[17].typ=1;
		items.cr[17].x=101;
		items.cr[17].y=101;
		items.cr[17].sum=1;
		items.cr[17].t_out=7;
		items.craft[18][0].id=50;
		items.craft[18][0].sum=2;
		items.craft[18][1].typ=1;
		items.craft[18][1].id=23;
		items.craft[18][1].sum=2;
		items.cr[18].typ=1;
		items.cr[18].x=151;
		items.cr[18].y=101;
		items.cr[18].sum=1;
		items.cr[18].t_out=8;
		// From here to recipe 30 the base ingredient is an item (27, 29, then 28), so these are
		// all-item recipes.
		items.craft[19][0].typ=1;
		items.craft[19][0].id=27;
		items.craft[19][0].sum=2;
		items.craft[19][1].typ=1;
		items.craft[19][1].id=23;
		items.craft[19][1].sum=1;
		items.cr[19].typ=1;
		items.cr[19].x=201;
		items.cr[19].y=101;
		items.cr[19].sum=1;
		items.cr[19].t_out=9;
		items.craft[20][0].typ=1;
		items.craft[20][0].id=27;
		items.craft[20][0].sum=1;
		items.craft[20][1].typ=1;
		items.craft[20][1].id=23;
		items.craft[20][1].sum=2;
		items.cr[20].typ=1;
		items.cr[20].x=251;
		items.cr[20].y=101;
		items.cr[20].sum=1;
		items.cr[20].t_out=10;
		items.craft[21][0].typ=1;
		items.craft[21][0].id=27;
		items.craft[21][0].sum=3;
		items.craft[21][1].typ=1;
		items.craft[21][1].id=23;
		items.craft[21][1].sum=2;
		items.cr[21].typ=1;
		items.cr[21].x=301;
		items.cr[21].y=101;
		items.cr[21].sum=1;
		items.cr[21].t_out=11;
		items.craft[22][0].typ=1;
		items.craft[22][0].id=27;
		items.craft[22][0].sum=2;
		items.craft[22][1].typ=1;
		items.craft[22][1].id=23;
		items.craft[22][1].sum=2;
		items.cr[22].typ=1;
		items.cr[22].x=1;
		items.cr[22].y=151;
		items.cr[22].sum=1;
		items.cr[22].t_out=12;
		items.craft[23][0].typ=1;
		items.craft[23][0].id=29;
		items.craft[23][0].sum=2;
		items.craft[23][1].typ=1;
		items.craft[23][1].id=23;
		items.craft[23][1].sum=1;
		items.cr[23].typ=1;
		items.cr[23].x=51;
		items.cr[23].y=151;
		items.cr[23].sum=1;
		items.cr[23].t_out=13;
		items.craft[24][0].typ=1;
		items.craft[24][0].id=29;
		items.craft[24][0].sum=1;
		items.craft[24][1].typ=1;
		items.craft[24][1].id=23;
		items.craft[24][1].sum=2;
		items.cr[24].typ=1;
		items.cr[24].x=101;
		items.cr[24].y=151;
		items.cr[24].sum=1;
		items.cr[24].t_out=14;
		items.craft[25][0].typ=1;
		items.craft[25][0].id=29;
		items.craft[25][0].sum=3;
		items.craft[25][1].typ=1;
		items.craft[25][1].id=23;
		items.craft[25][1].sum=2;
		items.cr[25].typ=1;
		items.cr[25].x=151;
		items.cr[25].y=151;
		items.cr[25].sum=1;
		items.cr[25].t_out=15;
		items.craft[26][0].typ=1;
		items.craft[26][0].id=29;
		items.craft[26][0].sum=2;
		items.craft[26][1].typ=1;
		items.craft[26][1].id=23;
		items.craft[26][1].sum=2;
		items.cr[26].typ=1;
		items.cr[26].x=201;
		items.cr[26].y=151;
		items.cr[26].sum=1;
		items.cr[26].t_out=16;
		items.craft[27][0].typ=1;
		items.craft[27][0].id=28;
		items.craft[27][0].sum=2;
		items.craft[27][1].typ=1;
		items.craft[27][1].id=23;
		items.craft[27][1].sum=1;
		items.cr[27].typ=1;
		items.cr[27].x=251;
		items.cr[27].y=151;
		items.cr[27].sum=1;
		items.cr[27].t_out=17;
		items.craft[28][0].typ=1;
		items.craft[28][0].id=28;
		items.craft[28][0].sum=1;
		items.craft[28][1].typ=1;
		items.craft[28][1].id=23;
		items.craft[28][1].sum=2;
		items.cr[28].typ=1;
		items.cr[28].x=301;
		items.cr[28].y=151;
		items.cr[28].sum=1;
		items.cr[28].t_out=18;
		items.craft[29][0].typ=1;
		items.craft[29][0].id=28;
		items.craft[29][0].sum=3;
		items.craft[29][1].typ=1;
		items.craft[29][1].id=23;
		items.craft[29][1].sum=2;
		items.cr[29].typ=1;
		items.cr[29].x=1;
		items.cr[29].y=201;
		items.cr[29].sum=1;
		items.cr[29].t_out=19;
		items.craft[30][0].typ=1;
		items.craft[30][0].id=28;
		items.craft[30][0].sum=2;
		items.craft[30][1].typ=1;
		items.craft[30][1].id=23;
		items.craft[30][1].sum=2;
		items.cr[30].typ=1;
		items.cr[30].x=51;
		items.cr[30].y=201;
		items.cr[30].sum=1;
		items.cr[30].t_out=20;
		// Recipe 31 takes 6 of block 32 and gives 1 of item 21, with a single slot.
		items.craft[31][0].id=32;
		items.craft[31][0].sum=6;
		items.cr[31].typ=1;
		items.cr[31].x=101;
		items.cr[31].y=201;
		items.cr[31].sum=1;
		items.cr[31].t_out=21;
	}
	
	//пробрасывает исключение без обёртки
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased at runtime, so the original Throwable propagates
		// unchanged, checked exceptions included. The RuntimeException return type exists only so
		// callers can write "throw rethrow(e)".
		throw (T) thrown;
	}
}
