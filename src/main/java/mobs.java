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
// Every slot gets a 1x1 placeholder before mobsim() replaces it. Any failure escapes the
// initializer unchanged.
try{
chicken=new Image[6];
M.IC[0]=0;
do{chicken[M.IC[0]]=Image.createImage(1, 1); M.IC[0]++;}
while(M.IC[0]<=5);
skin=new Image[2];
M.IC[0]=0;
do{skin[M.IC[0]]=Image.createImage(1, 1); M.IC[0]++;}
while(M.IC[0]<=1);
heads=new Image[6];
M.IC[0]=0;
do{heads[M.IC[0]]=Image.createImage(1, 1); M.IC[0]++;}
while(M.IC[0]<=5);
body=Image.createImage(1, 1);
arm=new Image[10];
M.IC[0]=0;
do{arm[M.IC[0]]=Image.createImage(1, 1); M.IC[0]++;}
while(M.IC[0]<=9);
legs=new Image[6];
M.IC[0]=0;
do{legs[M.IC[0]]=Image.createImage(1, 1); M.IC[0]++;}
while(M.IC[0]<=5);
mobsim();
}
catch(Throwable e){throw rethrow(e);}
}
public static void mobsim() throws Exception{
int i=0;
for(i=0; i<=5; i++){
// Heads are 27x27 frames from x=126 (i=2 gives x=180). Legs are 48x39 frames at y=57.
Image r=vars.grab("/mobs/player0", 126+(i*0x1b), 0, 0x1b, 0x1b, 0);
heads[i]=r;
Image r0=vars.grab("/mobs/player0", i*0x30, 0x39, 0x30, 0x27, 0);
legs[i]=r0;
}
for(i=0; i<=9; i++){
Image r1=vars.grab("/mobs/player0", i*0x26, 0x60, 0x25, 0x26, 0);
arm[i]=r1;
}
Image r2=vars.grab("/mobs/player0", 0, 0x13, 0xc, 0x27, 0);
body=r2;
Image r3=vars.grab("/mobs/skin", 0, 0, 0x30, 0x60, 0);
skin[0]=r3;
Image r4=vars.grab("/mobs/skin", 0x30, 0, 0x30, 0x60, 0);
skin[1]=r4;
for(i=0; i<=5; i++){
Image r5=vars.grab("/mobs/chicken", i*0x30, 0, 0x30, 0x30, 0);
chicken[i]=r5;
}
}
public static void createmob(int number, int hide) throws Exception{
// Clamps only the upper end, so items.mob needs at least 129 entries. Negative numbers are not
// clamped.
if(number>=128) number=128;
if(items.mob[number].nap==0&items.mob[number].r==0){
items.mob[number].x+=3;
items.mob[number].ani++;
}
if(items.mob[number].nap==1&items.mob[number].l==0){
items.mob[number].x-=3;
items.mob[number].ani++;
}
// & binds tighter than ||, so u==-1 alone makes the mob fall 4.
if(items.mob[number].d==0&items.mob[number].j==0||items.mob[number].u==-1)items.mob[number].y+=4;
if(items.mob[number].r==-1&items.mob[number].j==0&items.mob[number].d==-1)items.mob[number].j=-1;
if(items.mob[number].l==-1&items.mob[number].j==0&items.mob[number].d==-1)items.mob[number].j=-1;
// A jump rises 4 per frame until vely reaches 48: 16 frames, 64 pixels.
if(items.mob[number].j==-1){
items.mob[number].y-=4;
items.mob[number].vely+=3;
}
if(items.mob[number].vely>=48){
items.mob[number].j=0;
items.mob[number].vely=0;
}
if(items.mob[number].ani>=3)items.mob[number].ani=0;
// Direction flips at both ends of the -6096..0 range.
if(items.mob[number].x<=-6096&items.mob[number].nap==1)items.mob[number].nap=0;
if(items.mob[number].x>=0&items.mob[number].nap==0)items.mob[number].nap=1;
// The frame index nap*3+ani spans 0..5, one per chicken frame. Movement updates even when hidden.
if(hide==0) M.G.drawImage(chicken[(items.mob[number].nap*3)+items.mob[number].ani], vars.camx+items.mob[number].x, vars.camy+items.mob[number].y, Graphics.TOP|Graphics.LEFT);
}
// rethrows any throwable unchecked, so the static initializer passes it on unchanged
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
throw (T) thrown;
}
}
