/*
 * Cuts player, skin and chicken sprite frames from image sheets when the class loads. createmob()
 * then advances one entry of items.mob by a single step: walking, falling, a jump triggered by a
 * wall, animation and turning. It draws the chicken frame offset by the camera only when hide is
 * 0. State lives in the shared items.mob objects, so callers step each mob once per frame.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class mobs {
public static Image mob0=Image.createImage(1, 1);
public static Image[] chicken;
public static Image mob1=Image.createImage(1, 1);
public static Image body,
			heads[],
			skin[],
			legs[],
			arm[];
static{
// Any failure escapes the initializer unchanged.
try{
// These sizes must match the loop bounds in mobsim(): 6 heads, legs and chicken frames, 2 skins
// and 10 arm frames.
chicken=new Image[6];
skin=new Image[2];
heads=new Image[6];
arm=new Image[10];
legs=new Image[6];
mobsim();
}
catch(Throwable e){throw rethrow(e);}
}
public static void mobsim() throws Exception{
int i=0;
for(i=0; i<=5; i++){
heads[i]=vars.grab("/mobs/player0", 126+(i*27), 0, 27, 27, 0);
legs[i]=vars.grab("/mobs/player0", i*48, 57, 48, 39, 0);
}
for(i=0; i<=9; i++){
arm[i]=vars.grab("/mobs/player0", i*38, 96, 37, 38, 0);
}
body=vars.grab("/mobs/player0", 0, 19, 12, 39, 0);
skin[0]=vars.grab("/mobs/skin", 0, 0, 48, 96, 0);
skin[1]=vars.grab("/mobs/skin", 48, 0, 48, 96, 0);
for(i=0; i<=5; i++){
chicken[i]=vars.grab("/mobs/chicken", i*48, 0, 48, 48, 0);
}
}
public static void createmob(int number, int hide) throws Exception{
// Indexes above 128 are capped to 128.
if(number>=128) number=128;
if(items.mob[number].nap==0&items.mob[number].r==0){
items.mob[number].x+=3;
items.mob[number].ani++;
}
if(items.mob[number].nap==1&items.mob[number].l==0){
items.mob[number].x-=3;
items.mob[number].ani++;
}
// & binds tighter than ||, so the mob falls 4 when both d and j are 0, or whenever u is -1.
if(items.mob[number].d==0&items.mob[number].j==0||items.mob[number].u==-1)items.mob[number].y+=4;
// A blocked side (-1) while d is -1 and no jump is active starts a jump.
if(items.mob[number].r==-1&items.mob[number].j==0&items.mob[number].d==-1)items.mob[number].j=-1;
if(items.mob[number].l==-1&items.mob[number].j==0&items.mob[number].d==-1)items.mob[number].j=-1;
if(items.mob[number].j==-1){
items.mob[number].y-=4;
items.mob[number].vely+=3;
}
// Each jump frame rises 4 and adds 3 to vely, so a jump lasts 16 frames and lifts 64.
if(items.mob[number].vely>=48){
items.mob[number].j=0;
items.mob[number].vely=0;
}
if(items.mob[number].ani>=3)items.mob[number].ani=0;
// Reverses direction at the patrol bounds x=-6096 and x=0.
if(items.mob[number].x<=-6096&items.mob[number].nap==1)items.mob[number].nap=0;
if(items.mob[number].x>=0&items.mob[number].nap==0)items.mob[number].nap=1;
// Frame index is nap*3+ani: frames 0-2 for nap 0 and frames 3-5 for nap 1.
if(hide==0) M.G.drawImage(chicken[(items.mob[number].nap*3)+items.mob[number].ani], vars.camx+items.mob[number].x, vars.camy+items.mob[number].y, Graphics.TOP|Graphics.LEFT);
}
// rethrows any throwable unchecked, so the static initializer passes it on unchanged
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
throw (T) thrown;
}
}
