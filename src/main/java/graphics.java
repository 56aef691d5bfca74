/*
 * Renders one frame onto the shared Graphics object M.G. It draws the sun, the visible map tiles,
 * the mobs and the player with any held block or item, then whichever of the inventory or crafting
 * panels is open, the health and hunger icons, a menu overlay, touch buttons and text. graphicinit
 * is the entry point and calls drawblock, blocks, items and craft, all of which read static state
 * in vars, items, maps and mobs. The static initializer centres both panels once, so items.inv,
 * items.crft and vars.scw/sch must be ready before this class is first touched.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class graphics {
 public static void drawblock(int x1,int y1)throws Exception{
  // Tile (x1,y1) lands at camx-48*x1, camy-48*y1 and is drawn only for a positive map value inside
  // the margins: for example camx=500, x1=3 gives x=356, kept if 2 ≤ x ≤ scw-2.
  if(( maps.map[x1][y1]>0  ) && ( vars.camx+(-x1*48)>1) && ( vars.camx+(-x1*48)<vars.scw-1) && ( vars.camy+(-y1*48)>48) && ( vars.camy+(-y1*48)<vars.sch-48)) {
   // The map value picks a block entry, whose id then picks the block whose image is shown.
   M.G.drawImage( items.block[ items.block[ maps.map[x1][y1] ].id ].im , vars.camx+(-x1*48) , vars.camy+(-y1*48) , M.G.TOP|M.G.LEFT);
  }
 }
 public static void blocks(int i1) throws Exception {
  M.G.setColor(255,255,255);
  M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
  // Block icons show only on inventory page 1 and only while their count is positive, with the
  // count printed over the icon's top-left corner.
  if(vars.slot==1&&items.block[i1].sum>0){
   M.G.drawImage(items.block[ items.block[i1].id ].im,vars.inv_x+items.block[i1].x,vars.inv_y+items.block[i1].y,M.G.LEFT|M.G.TOP);
  }
  if(vars.slot==1&&items.block[i1].sum>0){
   M.G.drawString(""+items.block[i1].sum,vars.inv_x+items.block[i1].x,vars.inv_y+items.block[i1].y,M.G.LEFT|M.G.TOP);
  }
 }
 public static void items(int i1) throws Exception {
  M.G.setColor(255,255,255);
  M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
  // Item icons use page 2 and sit 50 px right of their stored position.
  if(vars.slot==2&&items.item[i1].sum>0){
   M.G.drawImage(items.item[ items.item[i1].id ].im,vars.inv_x+items.item[i1].x+50,vars.inv_y+items.item[i1].y,M.G.LEFT|M.G.TOP);
  }
  if(vars.slot==2&&items.item[i1].sum>0){
   M.G.drawString(""+items.item[i1].sum,vars.inv_x+items.item[i1].x+50,vars.inv_y+items.item[i1].y,M.G.LEFT|M.G.TOP);
  }
 }
 public static void craft(int i1) throws Exception {
  // A typ of 0 takes the output image from the block table and 1 from the item table; any other
  // typ draws nothing.
  if(items.cr[i1].typ==0){
   M.G.drawImage(items.block[items.cr[i1].t_out].im,vars.crx+items.cr[i1].x,vars.cry+items.cr[i1].y,M.G.LEFT|M.G.TOP);
  }
  if(items.cr[i1].typ==1){
   M.G.drawImage(items.item[items.cr[i1].t_out].im,vars.crx+items.cr[i1].x,vars.cry+items.cr[i1].y,M.G.LEFT|M.G.TOP);
  }
 }
 public static void graphicinit()throws Exception{
  M.G.drawImage(items.sun,vars.sx,vars.sy,M.G.LEFT|M.G.TOP);
  // Scans indices 0..128 inclusive, a 129×129 grid; drawblock skips whatever is off screen.
  for(int i1=0;i1<=128 ;i1++){
   for(int i2=0;i2<=128 ;i2++){
    if(i1>=0&i1<=128&i2>=0&i2<=128){drawblock(i1,i2);};
   }
  }
  // The chickens move every frame and are drawn, like the player, only while no panel is open.
  for(int i1=0;i1<=2;i1++){mobs.createmob(i1,vars.inventar|vars.crafting);}
  // A value of -1 in inventar or crafting means that panel is open, so the player is hidden behind
  // it.
  if(vars.inventar==0&vars.crafting==0){
   if(vars.f3==-1){M.G.drawImage(items.curs,vars.cursx+vars.camx,vars.cursy+vars.camy,M.G.LEFT|M.G.TOP);}
   
   M.G.drawImage(mobs.heads[vars.hpos],vars.hx+vars.px+10,vars.hy+vars.py-22,M.G.LEFT|M.G.TOP);
   M.G.drawImage(mobs.body,vars.px+18,vars.py,M.G.LEFT|M.G.TOP);
   M.G.drawImage(mobs.legs[vars.ani+vars.posi*1],vars.px,vars.py+38,M.G.LEFT|M.G.TOP);
   
   // The held block is scaled to 16×16 and an item to 16×20, both at the same hand point shifted
   // by h.
   if(vars.bl_s>0&items.block[vars.bl_s].sum>0){M.G.drawImage( vars.resize(items.block[vars.bl_s].im,16,16),vars.px+vars.bx,vars.py+vars.by+vars.h,M.G.LEFT|M.G.TOP);}
   if(vars.itm_s>0&items.item[vars.itm_s].sum>0){M.G.drawImage( vars.resize(items.item[vars.itm_s].im,16,20),vars.px+vars.bx,vars.py+vars.by+vars.h,M.G.LEFT|M.G.TOP);}
   
   // The arm is drawn last so it covers the held object.
   M.G.drawImage(mobs.arm[vars.ani1+vars.apos*5],vars.px+vars.ax+18,vars.py+vars.ay,M.G.LEFT|M.G.TOP);
  }
  
  if(vars.inventar==-1){
   if(vars.slot!=0){M.G.drawImage(items.inv,vars.inv_x,vars.inv_y,M.G.LEFT|M.G.TOP);}
   M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
   M.G.setColor(254,254,254);
   // Prints the current page, e.g. "1 / 2", one font height above the panel.
   M.G.drawString(""+vars.slot+" / 2",vars.inv_x,vars.inv_y-M.G.getFont().getHeight(),M.G.LEFT|M.G.TOP);
   for(int i1=0;i1<=50;i1++){
    if(i1>=0&i1<=50){blocks(i1);};
    if(i1>=0&i1<=30){items(i1);};
   }
   M.G.drawImage(items.k4,vars.inv_x+386,vars.inv_y-64,M.G.LEFT|M.G.TOP);//УДАЛЕНИЕ
   M.G.drawImage(mobs.skin[vars.ani5],vars.inv_x+1,vars.inv_y+2,M.G.LEFT|M.G.TOP);
   M.G.drawImage(items.curs,vars.icursx+vars.inv_x + 1,vars.icursy+vars.inv_y + 1,M.G.LEFT|M.G.TOP);
  }
  if(vars.crafting==-1){
   M.G.drawImage(items.crft,vars.crx,vars.cry,M.G.LEFT|M.G.TOP);
   for(int i1=0;i1<=33;i1++){craft(i1);}
   M.G.drawImage(items.curs,vars.icrx+vars.crx,vars.icry+vars.cry,M.G.LEFT|M.G.TOP);
   // Блок результата
   M.G.setColor(0,150,0);
   // Green 50×50 result square, then a 3×3 grid of red 48×48 cells on a 50 px pitch: cell (1,2)
   // sits at crx+401, cry+201.
   M.G.fillRect(vars.crx+401,vars.cry+251,50,50);
   for(int i1=0;i1<=2;i1++){for(int i2=0;i2<=2;i2++){M.G.setColor(200,0,0);M.G.fillRect(vars.crx+50*i1+351,vars.cry+50*i2+101,48,48);crafts.drawcraft(i1);}}
  }
  // Hearts run leftward from the right edge 21 px apart: hp=3 puts them at scw-21, scw-42 and
  // scw-63.
  for(int i1=1;i1<=vars.hp;i1++){
   M.G.drawImage(items.lifes,vars.scw-21*i1,1,M.G.LEFT|M.G.TOP);
  }
  for(int i2=1;i2<=vars.hangry;i2++){
   M.G.drawImage(items.hangrys,vars.scw-21*i2,22,M.G.LEFT|M.G.TOP);
  }
  
    // With f5 at -1, two buttons are centred horizontally at fixed heights, each with its label 32
    // px below the image top.
    if(vars.f5==-1){
	     M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
	     M.G.setColor(255,255,255);
				M.G.drawImage(items.p2,(vars.scw-items.p2.getWidth())/2,128,M.G.LEFT|M.G.TOP);
				M.G.drawString("Coxpaнить игру",(vars.scw-M.G.getFont().stringWidth("Coxpaнить игру"))/2,160,M.G.LEFT|M.G.TOP);
				M.G.drawImage(items.p,(vars.scw-items.p.getWidth())/2,258,M.G.LEFT|M.G.TOP);
				M.G.drawString("Выход в меню",(vars.scw-M.G.getFont().stringWidth("Выход в меню"))/2,290,M.G.LEFT|M.G.TOP);
	  }
 
  // On-screen touch controls are positioned from the screen edges.
  if(vars.sensors==-1){
   M.G.drawImage(items.k1,120,vars.sch-      120,M.G.LEFT|M.G.TOP);
   M.G.drawImage(items.k1,120,vars.sch-2*30-270,M.G.LEFT|M.G.TOP);
   M.G.drawImage(items.k2,         0,vars.sch-120-90,M.G.LEFT|M.G.TOP);
   M.G.drawImage(items.k2,120+90,    vars.sch-120-90,M.G.LEFT|M.G.TOP);
   M.G.drawImage(items.k3,vars.scw-120,       vars.sch-2*30-228,M.G.LEFT|M.G.TOP);
   M.G.drawImage(items.k3,vars.scw-120-168,   vars.sch-2*30-140,M.G.LEFT|M.G.TOP);
   M.G.drawImage(items.key1[vars.k],vars.scw-120,     vars.sch-2*128-160,M.G.LEFT|M.G.TOP);
   M.G.drawImage(items.k4,0,0,M.G.LEFT|M.G.TOP);
  }
  
  M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
  M.G.setColor(0,0,0);
  M.G.drawString("Fps: "+vars.fps,2,66,M.G.LEFT|M.G.TOP);
  
  M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
  M.G.setColor(200,200,200);
  M.G.drawString("Пауза",(vars.scw-M.G.getFont().stringWidth("Пауза"))/2,3,M.G.LEFT|M.G.TOP);
 }
 static{
  //inv
		vars.inv_x=(vars.scw-items.inv.getWidth())/2;
		vars.inv_y=(vars.sch-items.inv.getHeight())/2;
  //crft
  vars.crx=(vars.scw-items.crft.getWidth())/2-144;
		// The crafting panel is centred vertically but shifted 144 px left of horizontal centre.
		vars.cry=(vars.sch-items.crft.getHeight())/2;
 }
}
