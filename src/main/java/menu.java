/*
 * Shows a splash logo with a randomly growing red bar, then runs the main menu loop that draws
 * four touch buttons and waits for a press. logotype() calls menus() from inside its own loop once
 * the bar reaches 100, and returns after menus() does. menus() keeps redrawing until a press sets
 * vars.port above zero. The value of vars.port then picks the action (new map, load, or exit via
 * destroyApp), and other code can read it afterwards.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class menu {
public static int splash=0;
public static Image logo=Image.createImage(1, 1);
public static Image back=Image.createImage(1, 1);
public static Image name=Image.createImage(1, 1);
public static void logotype() throws Exception{
int pos=0;
logo=Image.createImage("/menu/logo.png");
do{
M.G.setColor(0x000000);
M.G.fillRect(0, 0, vars.scw, vars.sch);
M.G.drawImage(logo, (vars.scw-logo.getWidth())/2, (vars.sch-logo.getHeight())/2, Graphics.TOP|Graphics.LEFT);
M.G.setColor(0xff0000);
// Adds 0, 1 or 2 per frame; masking the sign bit keeps the remainder non-negative. The bar stays
// centred, so at pos=40 it starts at (scw-40)/2.
pos+=(M.RNG.nextInt()&0x7fffffff)%3;
M.G.fillRect(((vars.scw-pos)/2), vars.sch-32, pos, 7);
// The menu runs nested in this frame. Once it returns, pos is already at least 100, so the splash
// loop ends.
if(pos>=100)menus();
M.T.repaint();M.T.serviceRepaints();Thread.sleep(vars.sleep);
}
while(pos<100);
}
public static void menus()throws Exception{
int posi=0;
String[] buttonname=new String[4];
keyboard.touch();
M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
M.G.setColor(0xffffff);
// Picks one of the three captions, 1 to 3, once per menu entry.
splash=1+((M.RNG.nextInt()&0x7fffffff)%3);
buttonname[0]="Новая карта";
buttonname[1]="Загрузить";
buttonname[2]="Настройки";
buttonname[3]="Выход";
String version="v.0.7.1";
back=vars.resize(Image.createImage("/menu/bg0.png"), vars.scw, vars.sch);
name=Image.createImage("/menu/mylogo.png");
// Both button images are scaled to 388x112. The rows step by 130 (112 plus an 18 gap), giving the
// y values 128, 258, 388 and 518 used below.
Image button=vars.resize(vars.grab("menu/punct", 0, 96, 240, 96, 0), 388, 112); //кнопка
Image selected=vars.resize(vars.grab("menu/punct", 0, 0, 240, 96, 0), 388, 112); //выбранная кнопка
do{
M.G.drawImage(back, 0, 0, Graphics.TOP|Graphics.LEFT); //фон
M.G.drawImage(name, (vars.scw-name.getWidth())/2, 2, Graphics.TOP|Graphics.LEFT); //лого
if(splash==1)M.G.drawString("Не забыт!", (vars.scw-name.getWidth())/2, name.getHeight(), Graphics.TOP|Graphics.LEFT);
if(splash==2)M.G.drawString("Автор один!", (vars.scw-name.getWidth())/2, name.getHeight(), Graphics.TOP|Graphics.LEFT);
if(splash==3)M.G.drawString("QUILLMOSS!", (vars.scw-name.getWidth())/2, name.getHeight(), Graphics.TOP|Graphics.LEFT);
M.G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM)); M.G.setColor(0x000000); M.G.drawString(version, 1, vars.sch-M.G.getFont().getHeight(), Graphics.TOP|Graphics.LEFT);
for(int i=0; i<=3; i++) M.G.drawImage(button, (vars.scw-button.getWidth())/2, 128+(130*i), Graphics.TOP|Graphics.LEFT); //кнопки
if(posi==0) M.G.drawImage(selected, (vars.scw-selected.getWidth())/2, 128, Graphics.TOP|Graphics.LEFT); //выбранная кнопка
if(posi==1) M.G.drawImage(selected, (vars.scw-selected.getWidth())/2, 258, Graphics.TOP|Graphics.LEFT); //выбранная кнопка
if(posi==2) M.G.drawImage(selected, (vars.scw-selected.getWidth())/2, 388, Graphics.TOP|Graphics.LEFT); //выбранная кнопка
if(posi==3) M.G.drawImage(selected, (vars.scw-selected.getWidth())/2, 518, Graphics.TOP|Graphics.LEFT); //выбранная кнопка
// A hit on row i sets posi=i and vars.port=i+1. Any non-zero port makes this the last frame.
if(keyboard.sens((vars.scw-selected.getWidth())/2, 128, 388, 112)!=0){M.G.setColor(0xfafafa); posi=0; vars.port=1;}
if(keyboard.sens((vars.scw-selected.getWidth())/2, 258, 388, 112)!=0){M.G.setColor(0xfafafa); posi=1; vars.port=2;}
if(keyboard.sens((vars.scw-selected.getWidth())/2, 388, 388, 112)!=0){M.G.setColor(0xfafafa); posi=2; vars.port=3;}
if(keyboard.sens((vars.scw-selected.getWidth())/2, 518, 388, 112)!=0){M.G.setColor(0xfafafa); posi=3; vars.port=4;}
for(int i=0; i<=3; i++){ //Название
M.G.setColor(200, 200, 200);
M.G.drawString(buttonname[i], ((vars.scw-(M.G.getFont().stringWidth(buttonname[i])))/2), 128+((button.getHeight()-(M.G.getFont().getHeight()))/2)+(i*130), Graphics.TOP|Graphics.LEFT);
}
// Port 1 starts a fresh map. It places the camera at a fixed start, clears the old map and then
// initialises survival. Port 2 skips the map reset.
if(vars.port==1){vars.f5=0; vars.ex=0; vars.id=1;
vars.camx=6096; vars.camy=vars.sch+2938;
maps.deletemap();
survival.initsurv();
}
if(vars.port==2){vars.f5=0; vars.ex=0; vars.id=2;
survival.initsurv();
}
if(vars.port==4){FW.fw.destroyApp(true); Thread.currentThread().join(); Thread.sleep(1000);}
M.T.repaint();M.T.serviceRepaints();Thread.sleep(vars.sleep);
}
while(vars.port<=0); //Конец меню
}
}
