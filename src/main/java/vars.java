/*
 * Holds the program's shared state as static ints that the game code reads and writes, and sets
 * their starting values when the class is loaded. The static initializer runs loadint, so screen
 * size and start position are taken the first time any member is used. Failures there are rethrown
 * unchanged instead of wrapped. It also gives helpers to clear the screen and to load a region of
 * a PNG.
 */
import javax.microedition.lcdui.Image;

public class vars {

    public static int bx=0, by=0, xp=0, yp=0, px=0, py=0, hx=0, hy=0, ax=0, ay=0, camx=0, camy=0, cursx=0, cursy=0;
    public static int h=0;
    public static int hp=0; //7
    public static int hangry=0; //8
    public static int booble=0; //7
    public static int sx=0, sy=0;
    public static int ani=0, ani1=0;
    public static int posi=0, hpos=0, apos=0;
    public static int lang=0, vibra=0, mode=0, vely=0;
    public static int function_a=0, function_b=0, delta_x=0, delta_y=0;
    public static int tak=0, r=0, l=0, u=0, d=0, j=0, fly=0;
    public static int sensors=0;
    public static int sleep=0,  fps=0, _frame=0, _time=0, t0=0, t1=0, t2=0, t3=0;
    public static int dstr=0, kms=0, kms1=0, inventar=0, curs_cl=0;
    public static int resultat=0, tex=0, crafting=0, c_craft=0, f1=0, f2=0, f3=0, f4=0, f5=0;
    public static int k=0, icr=0, jcr=0, icrx=0, icry=0, cx=0, cy=0, inv_x=0, inv_y=0, icursx=0, icursy=0, slot=0, cs_s=0, bl_s=0, itm_s=0, spw=0, ispw=0, c=0, crx=0, cry=0, ani5=0, cr_s=0, cr_i1=0, cr_i2=0, cr_i3=0, port=0, ex=0, sav=0;
    public static int id=0;
    public static int red=0;
    public static int green=0;
    public static int blue=0;
    public static int scw=0;
    public static int sch=0;
    
	static {
		try{
			loadint();
		}
		catch (Throwable t){
			throw rethrow(t);
		}
	}
    
    public static void cls()throws Exception{
    	
    	// red, green and blue start as 75, 165 and 255 from loadint. The fill covers scw by sch,
    	// the size read at load.
    	M.G.setColor(red,green,blue);
        M.G.fillRect(0,0,scw,sch);
    	
    }

    public static Image grab(String path, int x, int y, int w, int h, int transform) throws Exception{
    	
    	// Callers pass the name without extension. The region and transform are passed on together
    	// with the loaded image.
    	path = path + ".png";
    	
        return Lib_canvas.rotate_image_from_image(Image.createImage(path), x, y, w, h, transform);
    }
    
    public static Image resize(Image im, int w, int h) throws Exception{
        return Lib_canvas.resize_image(im, w, h);
    }
    
    /**
     * Camera and player start depend on screen height: with sch 320, camy starts at 3258 and py at
     * 176, and px is half the width.
     */
    public static void loadint()throws Exception{ 
        hp = 7;
        hangry = 8;
        booble = 7;
        vibra = 0;
        scw = M.I.getWidth();
        sch = M.I.getHeight();
        red=75;vars.green=165;vars.blue=255;
        c=0;
        
        cx=-5000;
        cy=-5000;
        
        camx = 6096;
        camy = sch + 2938;
        cursx=-3072;
		cursy=-2304;
        vars.sx=100;vars.sy=12;
        vars.px = vars.scw / 2; vars.py = vars.sch - 144;
        
        // sleep is the pause in milliseconds after each frame of the survival loop.
        vars.slot=1;vars.sleep=24;
        // инвентарь
        vars.inventar=0;
        // сенсоры
        vars.fly = 0;
        sensors=-1;
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure leaves the cast to T unchecked, so a checked exception passes out of the static
        // initializer as it is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
