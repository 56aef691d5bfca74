/*
 * Runs the survival game loop and the per-cell actions it drives. initsurv loads either a
 * generated or a saved world, then draws frames in a loop. In each frame it sweeps every index
 * pair from 0 to 128 on both axes and hands each pair to the break, build, inventory-pick and
 * crafting-pick handlers, whose guards decide which of them act. All state lives in static fields
 * of vars, maps and items, which the handlers read and change in place. savemap and loadmap must
 * walk the same nested order, because the record is one flat stream of integers.
 */
import java.util.Calendar;
import java.util.Date;
import javax.microedition.lcdui.Graphics;

public class survival {

	/**
	 * Damages map cell (c,cc) under the cursor and breaks it once its hp reaches zero. Damage
	 * depends on the held item: 1 with item 0, 2 with item 3, and 0 with any other item, so other
	 * items never break a block. Only blocks whose lvl is below 2 can be hit.
	 */
	public static void dlt_bl(int itm_s, int c, int cc)throws Exception{
		int dmg=0;
		if(itm_s==0){ dmg=1; }
		if(itm_s==3){ dmg=2; }

		// The cell is placed at the camera offset minus 48 pixels per index, so cell (2,1) sits at
		// camx-96, camy-48. The cursor must overlap it, and the cell must hold a block.
		if( mods.collision(vars.cursx +vars.camx ,vars.cursy +vars.camy,vars.camx +-c *48,vars.camy +-cc *48)!=0 & maps.map[c][cc]>0 & items.block[maps.map[c][cc]].lvl<2 ){

			// Hits are limited to one per 250 ms. The second test lets a hit through when the
			// int-cast clock has wrapped below the stored time, which would otherwise hold hits
			// back.
			if( (int) System.currentTimeMillis() - vars.dstr > 250 | (int) System.currentTimeMillis() < vars.dstr ){
				items.block[maps.map[c][cc]].hp -= dmg;
				vars.dstr = (int) System.currentTimeMillis();
			}


			if(items.block[maps.map[c][cc]].hp<=0){
				// hp belongs to the block type, not the cell, so it is restored from dmg and the
				// next block of this type starts whole.
				items.block[maps.map[c][cc]].hp = items.block[maps.map[c][cc]].dmg;
				// The id is kept in spw before the cell is cleared, because the drop created below
				// needs it.
				vars.spw = maps.map[c][cc];
				maps.setblockid(0, c, cc);
				mods._blockstex();
				items.block[maps.map[c][cc]].sum ++;
				items.createtex(vars.spw,vars.cursx +vars.camx +16,vars.cursy +vars.camy -16);
				items.createtexitem(vars.ispw,vars.cursx +vars.camx +16,vars.cursy +vars.camy -16);
			}

		}
	}

	/**
	 * Picks the inventory entry under the inventory cursor. In slot 1 block b is tested and the
	 * held item is cleared; in slot 2 item i is tested 50 pixels further right and the held block
	 * is cleared. An entry with a zero count clears the other selection but selects nothing.
	 */
	public static void bl_inv_s(int b,int i)throws Exception{
		if( mods.collision(vars.icursx +vars.inv_x +1,vars.icursy +vars.inv_y +1,vars.inv_x +items.block[b].x,vars.inv_y +items.block[b].y)!=0 & vars.slot==1 ){
			vars.itm_s = 0;
			if(items.block[b].sum>0){
				vars.bl_s = items.block[b].id;
			}
		}
		if( mods.collision(vars.icursx +vars.inv_x +1,vars.icursy +vars.inv_y +1,vars.inv_x +items.item[i].x +50,vars.inv_y +items.item[i].y)!=0 & vars.slot==2 ){
			vars.bl_s = 0;
			if(items.item[i].sum>0){
				vars.itm_s = items.item[i].id;
			}
		}
	}

	public static void crft_bl_s(int c,int cc)throws Exception{
		// Each pair of >= and <= tests on the same value amounts to equality. The recipe is picked
		// only when the crafting cursor sits exactly on cr[c]'s x and y and craft[c][cc] has a
		// nonzero id; the output goes to cr_s and the row to cr_i1.
		if( vars.icrx +vars.crx>=vars.crx +items.cr[c].x & vars.icrx +vars.crx<=vars.crx +items.cr[c].x & vars.icry +vars.cry>=vars.cry +items.cr[c].y & vars.icry +vars.cry<=vars.cry +items.cr[c].y & items.craft[c][cc].id>0 ){
			vars.cr_s = items.cr[c].t_out;
			vars.cr_i1 = c;
		}
	}

	/**
	 * Places the held block on the empty cell (mx,my) under the cursor when f2 is pressed and at
	 * least one is held. With 1 held, a placement leaves sum 0 and bl_s 0, so the selection is
	 * dropped.
	 */
	public static void bld_bl(int mx,int my)throws Exception{
		if(mods.collision(vars.cursx +vars.camx ,vars.cursy +vars.camy,vars.camx +-mx *48,vars.camy +-my *48)!=0 & maps.map[mx][my]==0){
			mods._itemstoblock();
			if(vars.f2==-1 & items.block[vars.bl_s].sum>0){
				items.block[vars.bl_s].sum --;
				maps.setblockid(vars.bl_s, mx, my);
				if(items.block[vars.bl_s].sum<=0){
					items.block[vars.bl_s].sum = 0;
					vars.bl_s = 0;
				}
			}
		}
	}

	public static int i=0,j=0;

	/**
	 * Deletes and rewrites the save record. For each of the 129×129 index pairs it writes the map
	 * cell, then block sum i while i is at most 50, then item sum i while i is at most 30, then
	 * ten player and camera values. loadmap reads in exactly this order, so a change here must be
	 * mirrored there.
	 */
	public static void savemap()throws Exception{
		Lib_rms.deleterecordstore("minicraft");
		Lib_rms.open("minicraft");
		i=0;
		while(128>=i){
			j=0;
			while(128>=j){
				if(i>=0&i<=128&j>=0&j<=128){
					Lib_rms.printinteger(maps.map[i][j]);
				}
				if(i>=0&i<=50){
					Lib_rms.printinteger(items.block[i].sum);
				}
				if(i>=0&i<=30){
					Lib_rms.printinteger(items.item[i].sum);
				}
				Lib_rms.printinteger(vars.camx);
				Lib_rms.printinteger(vars.camy);
				Lib_rms.printinteger(vars.px);
				Lib_rms.printinteger(vars.py);
				Lib_rms.printinteger(vars.posi);
				Lib_rms.printinteger(vars.ani);
				Lib_rms.printinteger(vars.hp);
				Lib_rms.printinteger(vars.hangry);
				Lib_rms.printinteger(vars.cursx);
				Lib_rms.printinteger(vars.cursy);
				j++;
			}
			i++;
		}
		Lib_rms.add();
		Lib_rms.close();
		M.G.setColor(200,0,0);
		M.G.drawString("save!",100,10,Graphics.TOP|Graphics.LEFT);
		M.T.repaint();
		M.T.serviceRepaints();
		Thread.sleep(500);
		// Clearing ex makes the ex>0 test in initsurv fail, so after a save play goes on instead
		// of the loop ending.
		vars.f5=0;
		vars.ex = 0;
	}
	/**
	 * Block and item sums and the ten state values are read once per pass and overwritten each
	 * time. The values kept are the last ones read, which match the last ones savemap wrote.
	 */
	public static void loadmap()throws Exception{
		Lib_rms.open("minicraft");
		Lib_rms.read(1);
		i=0;
		while(128>=i){
			j=0;
			while(128>=j){
				if(i>=0&i<=128&j>=0&j<=128){
					maps.map[i][j] = Lib_rms.inputinteger();
				}
				if(i>=0&i<=50){
					items.block[i].sum = Lib_rms.inputinteger();
				}
				if(i>=0&i<=30){
					items.item[i].sum = Lib_rms.inputinteger();
				}
				vars.camx = Lib_rms.inputinteger();
				vars.camy = Lib_rms.inputinteger();
				vars.px = Lib_rms.inputinteger();
				vars.py = Lib_rms.inputinteger();
				vars.posi = Lib_rms.inputinteger();
				vars.ani = Lib_rms.inputinteger();
				vars.hp = Lib_rms.inputinteger();
				vars.hangry = Lib_rms.inputinteger();
				vars.cursx = Lib_rms.inputinteger();
				vars.cursy = Lib_rms.inputinteger();
				j++;
			}
			i++;
		}
		Lib_rms.add();
		Lib_rms.close();
	}

	public static int s=0, z=0;

	/**
	 * Returns only when ex is above 0 after a second ends. With ex 1 the world is saved and ex is
	 * reset to 0, so play continues; with ex 2 the loop ends.
	 */
	public static void initsurv()throws Exception{
		Calendar cal;
		keyboard.touch();
		Lib_memclean.clean();
		vars.posi=1;
		vars.fps=0;
		if(vars.id==1){
			genmap.loadworld();
		}
		if(vars.id==2){
			loadmap();
		}
		while (true) {
			vars._frame = 0;
			cal = Calendar.getInstance();
			// Milliseconds are cut to whole seconds before the second field is read.
			cal.setTime(new Date(System.currentTimeMillis()/1000*1000));
			s = cal.get(Calendar.SECOND);
			// run frames until the clock second changes; the count becomes fps
			while (true) {
				cal = Calendar.getInstance();
				cal.setTime(new Date(System.currentTimeMillis()/1000*1000));
				if (s != cal.get(Calendar.SECOND)) { break; }
				vars.cls();
				graphics.graphicinit();
				M.T.repaint();
				M.T.serviceRepaints();
				Thread.sleep(vars.sleep);
				// Press and movement flags are zeroed before collision and input run, so a flag
				// set by the keyboard lasts one frame.
				vars.f1=0;vars.f4=0;vars.f2=0;vars.r=0;vars.l=0;vars.u=0;vars.d=0;vars.tex=0;vars.resultat=0;
				for(z=0;z<=2;z++){ items.mob[z].r=0;items.mob[z].l=0;items.mob[z].u=0;items.mob[z].d=0; }
				mods._collision();
				keyboard._sensinit();
				keyboard._iff();
				vars.delta_x=0;vars.delta_y=0;vars.function_a=0;vars.function_b=0;vars.cr_s=0;vars.cr_i1=0;vars.cr_i2=0;vars.cr_i3=0;vars.cs_s=0;
				i=0;
				while(128>=i){
					j=0;
					while(128>=j){
						if(i>=0&i<=128&j>=0&j<=128){
							mods.maptex(i,j);
							for(z=0;z<=2;z++){ mods.mob_coll(z,i,j); }
						}
						
						if(vars.f1==-1 & vars.f3==-1 & vars.inventar==0 & vars.crafting==0){
							dlt_bl(vars.itm_s,i,j);
						}
						if(vars.f2==-1 & vars.f3==-1 & vars.inventar==0 & vars.crafting==0){
							bld_bl(i,j);
						}



						// i covers block ids 0 to 50 and j covers item ids 0 to 30, so while the
						// inventory is open every block and item pair is tested once per frame.
						if(i>=0&i<=50 & j>=0&j<=30 & vars.inventar==-1){
							bl_inv_s(i,j);
						}


						if(i>=0&i<=33 & j>=0&j<=2 & vars.crafting==-1){
							crft_bl_s(i,j);
						}
						if(i>=0&i<=33 & j>=0&j<=2 & vars.crafting==-1){
							crafts.craft_tr(i,j);
						}
						
						
					
						if(vars.f2==-1 & vars.f3==0 & vars.inventar==0 & vars.crafting==0){
							mods._itemstex();
						}
						j++;
					}
					i++;
				}
				vars._frame++;
			}
			// At the default sleep of 24 ms a second holds at most about 41 frames, and the count
			// becomes fps.
			vars.fps=vars._frame;
			if(vars.ex==1){
				savemap();
			}
			if(vars.ex==2){
				// The press on "Выход в меню" lies over "Загрузить": forget it, so the menu that
				// comes back does not read it.
				keyboard.touch();
			}
			if(vars.ex>0){ break; }
		}
	}
}
