/*
 * Builds the game's static content tables when the class loads, sets each entry's fields, and
 * loads the shared interface images. The static initializer first creates an object for every slot
 * of the block, item, craft, recipe, mob and collectible tables. It then calls loaditems,
 * loadblocks, loadmobs and loadimg in that order. Sprites are cut from sheets in 48-pixel cells by
 * vars.grab and are often scaled by vars.resize. createtex and createtexitem draw a 20x20 icon
 * chosen by vars.spw or vars.ispw onto M.G, and both are throttled by the shared timestamp
 * vars.t0.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Holds only static state, which the static initializer below fills once when the class is first
 * used.
 */
public class items {
    /**
     * 51 entries, and loadblocks gives each one id equal to its index, so block[n].id == n for n
     * in 0..50.
     */
    public static Block[] block;

    /**
     * 31 entries, and loaditems gives each one id equal to its index for 0..30.
     */
    public static Item[] item;
    /**
     * A 34 by 3 grid; the code here only allocates its objects and sets none of their fields.
     */
    public static Craft[][] craft;
    /**
     * 34 entries, one per row of craft; the code here only allocates them.
     */
    public static CraftRecipe[] cr;
    /**
     * 129 entries, but loadmobs sets fields only on indices 0 to 2; the rest keep the values Mob's
     * constructor gives them.
     */
    public static Mob[] mob;
    /**
     * 129 entries that are allocated here and not otherwise configured.
     */
    public static Collectible[] coll;

    /**
     * Field initializers run before the static block below, so im already exists when loadblocks
     * assigns it to block[0]; the 1x1 size gives a real, non-null image.
     */
    public static Image im = Image.createImage(1, 1);
    public static Image im0 = Image.createImage(1, 1);
    public static Image im1 = Image.createImage(1, 1);
    public static Image im2 = Image.createImage(1, 1);
    /**
     * k1 to k5 stay null until loadimg scales them from the menu key images.
     */
    public static Image k1;
    public static Image k2;
    public static Image k3;
    public static Image k4;
    public static Image k5;
    public static Image sun;
    public static Image icurs;
    public static Image curs;
    public static Image inv;
    public static Image crft;
    public static Image cur;
    public static Image cur2;
    public static Image p;
    public static Image p2;
    public static Image lifes;
    public static Image hangrys;
    public static Image moon;
    public static Image boobles;
    /**
     * The array is created in the static block, and loadimg fills slots 0 and 1 from kplus.png and
     * kminus.png.
     */
    public static Image[] key1;

    static {
        // The whole setup sits in one try, so a failing image load anywhere stops the remaining
        // steps and reaches the catch, which rethrows the original throwable. The runtime then
        // wraps a checked one in ExceptionInInitializerError and the class cannot be used.
        try {
            // moon and boobles get 1x1 images here, and loadimg does not replace them, so they
            // stay 1x1 within this class.
            moon = Image.createImage(1, 1);
            boobles = Image.createImage(1, 1);
            // key1 must exist before loadimg writes into key1[0] and key1[1].
            key1 = new Image[2];
            // Each fill loop runs while the counter is at most length-1, so every slot gets an
            // object and no entry is left null.
            // The loaders below only assign fields on existing objects, so every table must be
            // filled before loaditems, loadblocks and loadmobs run.
            block = new Block[51]; M.IC[0] = 0; do { block[M.IC[0]] = new Block(); M.IC[0]++; } while(!(M.IC[0] > 50));
            // The fill loops share the counter M.IC[0], which is held outside this class. After
            // this loop it is left at 31, and each later loop resets it to 0 first.
            item = new Item[31]; M.IC[0] = 0; do { item[M.IC[0]] = new Item(); M.IC[0]++; } while(!(M.IC[0] > 30));
            // The outer counter M.IC[0] runs from 0 to 33 and the inner counter M.IC[1] from 0 to
            // 2, giving 34 * 3 = 102 Craft objects.
            craft = new Craft[34][3]; M.IC[0] = 0; do { M.IC[1] = 0; do { craft[M.IC[0]][M.IC[1]] = new Craft(); M.IC[1]++; } while(!(M.IC[1] > 2)); M.IC[0]++; } while(!(M.IC[0] > 33));
            cr = new CraftRecipe[34]; M.IC[0] = 0; do { cr[M.IC[0]] = new CraftRecipe(); M.IC[0]++; } while(!(M.IC[0] > 33));
            mob = new Mob[129]; M.IC[0] = 0; do { mob[M.IC[0]] = new Mob(); M.IC[0]++; } while(!(M.IC[0] > 128));
            coll = new Collectible[129]; M.IC[0] = 0; do { coll[M.IC[0]] = new Collectible(); M.IC[0]++; } while(!(M.IC[0] > 128));
            // loadimg runs last, after key1 exists. The three loaders only write fields on objects
            // made by the loops above.
            loaditems();
            loadblocks();
            loadmobs();
            loadimg();
        } catch (Throwable e) {            throw rethrow(e);
        }
    }    
    
    /**
     * Sets each item's id to its index, a slot position (x, y), a dmg value and a sprite. For
     * items 1 to 20 the slots form a grid with x = 1 + 50*col and y = 1 + 50*row, four per row.
     * For example, item 6 is at col 1, row 1, which gives (51, 51), and its sprite comes from the
     * sheet cell at (48, 48).
     */
    public static void loaditems() throws Exception {
        // Item 0 gets only its id and the -999 position. No dmg or image is set for it here.
        item[0].id = 0;
        item[0].x = -999;
        item[0].y = -999;
        item[1].id = 1;
        item[1].x = 1;
        item[1].y = 1;
        item[1].dmg = 26;
        // The grab arguments are the sheet path, the source x and y, and a 48x48 size. A cell at
        // column c, row r of the sheet starts at (48c, 48r).
        item[1].im = vars.grab("/items/items", 0, 0, 48, 48, 0);
        item[2].id = 2;
        item[2].x = 51;
        item[2].y = 1;
        item[2].dmg = 26;
        item[2].im = vars.grab("/items/items", 48, 0, 48, 48, 0);
        item[3].id = 3;
        item[3].x = 101;
        item[3].y = 1;
        item[3].dmg = 26;
        item[3].im = vars.grab("/items/items", 96, 0, 48, 48, 0);
        item[4].id = 4;
        item[4].x = 151;
        item[4].y = 1;
        item[4].dmg = 26;
        item[4].im = vars.grab("/items/items", 144, 0, 48, 48, 0);
        item[5].id = 5;
        item[5].x = 1;
        item[5].y = 51;
        item[5].dmg = 26;
        item[5].im = vars.grab("/items/items", 0, 48, 48, 48, 0);
        item[6].id = 6;
        item[6].x = 51;
        item[6].y = 51;
        item[6].dmg = 26;
        item[6].im = vars.grab("/items/items", 48, 48, 48, 48, 0);
        item[7].id = 7;
        item[7].x = 101;
        item[7].y = 51;
        item[7].dmg = 26;
        item[7].im = vars.grab("/items/items", 96, 48, 48, 48, 0);
        item[8].id = 8;
        item[8].x = 151;
        item[8].y = 51;
        item[8].dmg = 26;
        item[8].im = vars.grab("/items/items", 144, 48, 48, 48, 0);
        item[9].id = 9;
        item[9].x = 1;
        item[9].y = 101;
        item[9].dmg = 26;
        item[9].im = vars.grab("/items/items", 0, 96, 48, 48, 0);
        item[10].id = 10;
        item[10].x = 51;
        item[10].y = 101;
        item[10].dmg = 26;
        item[10].im = vars.grab("/items/items", 48, 96, 48, 48, 0);
        item[11].id = 11;
        item[11].x = 101;
        item[11].y = 101;
        item[11].dmg = 26;
        item[11].im = vars.grab("/items/items", 96, 96, 48, 48, 0);
        item[12].id = 12;
        item[12].x = 151;
        item[12].y = 101;
        item[12].dmg = 26;
        item[12].im = vars.grab("/items/items", 144, 96, 48, 48, 0);
        item[13].id = 13;
        item[13].x = 1;
        item[13].y = 151;
        item[13].dmg = 26;
        item[13].im = vars.grab("/items/items", 0, 144, 48, 48, 0);
        item[14].id = 14;
        item[14].x = 51;
        item[14].y = 151;
        item[14].dmg = 26;
        item[14].im = vars.grab("/items/items", 48, 144, 48, 48, 0);
        item[15].id = 15;
        item[15].x = 101;
        item[15].y = 151;
        item[15].dmg = 26;
        item[15].im = vars.grab("/items/items", 96, 144, 48, 48, 0);
        item[16].id = 16;
        item[16].x = 151;
        item[16].y = 151;
        item[16].dmg = 26;
        item[16].im = vars.grab("/items/items", 144, 144, 48, 48, 0);
        item[17].id = 17;
        item[17].x = 1;
        item[17].y = 201;
        item[17].dmg = 26;
        item[17].im = vars.grab("/items/items", 0, 192, 48, 48, 0);
        item[18].id = 18;
        item[18].x = 51;
        item[18].y = 201;
        item[18].dmg = 26;
        item[18].im = vars.grab("/items/items", 48, 192, 48, 48, 0);
        item[19].id = 19;
        item[19].x = 101;
        item[19].y = 201;
        item[19].dmg = 26;
        item[19].im = vars.grab("/items/items", 96, 192, 48, 48, 0);
        item[20].id = 20;
        item[20].x = 151;
        item[20].y = 201;
        item[20].dmg = 26;
        item[20].im = vars.grab("/items/items", 144,192, 48, 48, 0);
        // From item 21 onward the slot order and the sheet order differ. Item 21's slot is (201,
        // 1) but its sprite is at (0, 240), while items 22 to 25 take sheet column x=192, rows 0
        // to 3.
        item[21].id = 21;
        item[21].x = 201;
        item[21].y = 1;
        item[21].dmg = 26;
        item[21].im = vars.grab("/items/items", 0, 240, 48, 48, 0);
        item[22].id = 22;
        item[22].x = 201;
        item[22].y = 51;
        item[22].dmg = 26;
        item[22].im = vars.grab("/items/items", 192, 0, 48, 48, 0);
        item[23].id = 23;
        item[23].x = 201;
        item[23].y = 101;
        item[23].dmg = 26;
        item[23].im = vars.grab("/items/items", 192, 48, 48, 48, 0);
        item[24].id = 24;
        item[24].x = 201;
        item[24].y = 151;
        // Items 1 to 23 all have dmg 26; items 24 to 30 have values from 1 to 8.
        item[24].dmg = 1;
        item[24].im = vars.grab("/items/items", 192, 96, 48, 48, 0);
        item[25].id = 25;
        item[25].x = 201;
        item[25].y = 201;
        item[25].dmg = 1;
        item[25].im = vars.grab("/items/items", 192, 144, 48, 48, 0);
        item[26].id = 26;
        item[26].x = 251;
        item[26].y = 1;
        item[26].dmg = 2;
        item[26].im = vars.grab("/items/items", 240, 0, 48, 48, 0);
        item[27].id = 27;
        item[27].x = 251;
        item[27].y = 51;
        item[27].dmg = 3;
        item[27].im = vars.grab("/items/items", 240, 48, 48, 48, 0);
        item[28].id = 28;
        item[28].x = 251;
        item[28].y = 101;
        item[28].dmg = 4;
        item[28].im = vars.grab("/items/items", 240, 96, 48, 48, 0);
        item[29].id = 29;
        item[29].x = 251;
        item[29].y = 151;
        item[29].dmg = 8;
        item[29].im = vars.grab("/items/items", 240, 144, 48, 48, 0);
        item[30].id = 30;
        item[30].x = 251;
        item[30].y = 201;
        item[30].dmg = 7;
        item[30].im = vars.grab("/items/items", 240, 192, 48, 48, 0);
    }

    /**
     * Sets id to the index, plus dmg, lvl, hp and a 48x48 sprite from /items/blocks, for blocks 0
     * to 50. In every entry dmg equals hp, and blocks 1 to 50 have lvl 0 or 1. Blocks with a slot
     * use the same 1 + 50*n grid as items; the rest get -999 or -3333. Sheet cells do not follow
     * id order, so check the sheet cell when editing an entry.
     */
    public static void loadblocks() throws Exception {
        // Block 0 gets dmg 0 and the 1x1 im, and no lvl or hp is set for it.
        block[0].x = -999;
        block[0].y = -999;
        block[0].id = 0;
        block[0].dmg = 0;
        block[0].im = im;
        block[1].x = 51;
        block[1].y = 1;
        block[1].id = 1;
        block[1].dmg = 4;
        block[1].lvl = 0;
        block[1].hp = 4;
        block[1].im = vars.grab("/items/blocks", 0, 0, 48, 48, 0);
        // Blocks given -999 share the off-grid value used by item 0. Blocks 39 to 42 and 44 to 46
        // use -3333 instead, and this class only assigns these values without reading them.
        block[2].x = -999;
        block[2].y = -999;
        block[2].id = 2; 
        block[2].dmg = 4;
        block[2].lvl = 0;
        block[2].hp = 4;
        block[2].im = vars.grab("/items/blocks", 48, 0, 48, 48, 0);
        block[3].x = -999;
        block[3].y = -999;
        block[3].id = 3;
        block[3].dmg = 4;
        block[3].lvl = 0;
        block[3].hp = 4;
        block[3].im = vars.grab("/items/blocks", 96, 0, 48, 48, 0);
        block[4].x = -999;
        block[4].y = -999;
        block[4].id = 4;
        block[4].dmg = 4;
        block[4].lvl = 0;
        block[4].hp = 4;
        block[4].im = vars.grab("/items/blocks", 144, 0, 48, 48, 0);
        block[5].x = -999;
        block[5].y = -999;
        block[5].id = 5;
        block[5].dmg = 7;
        block[5].lvl = 0;
        block[5].hp = 7;
        block[5].im = vars.grab("/items/blocks", 0, 48, 48, 48, 0);
        block[6].x = -999;
        block[6].y = -999;
        block[6].id = 6;
        // Blocks 6 and 31 use 9999 for dmg and hp, far above the 1 to 9 range of the others.
        block[6].dmg = 9999;
        block[6].lvl = 0;
        block[6].hp = 9999;
        block[6].im = vars.grab("/items/blocks", 0, 96, 48, 48, 0);
        block[7].x = 101;
        block[7].y = 1;
        block[7].id = 7;
        block[7].dmg = 3;
        block[7].lvl = 0;
        block[7].hp = 3;
        block[7].im = vars.grab("/items/blocks", 192, 0, 48, 48, 0);
        block[8].x = 51;
        block[8].y = 51;
        block[8].id = 8;
        block[8].dmg = 1;
        block[8].lvl = 1;
        block[8].hp = 1;
        // Block 8's sprite is at (336, 96) even though it comes between blocks 7 and 9 in id
        // order, which shows that sprite cells are picked per entry.
        block[8].im = vars.grab("/items/blocks", 336, 96, 48, 48, 0);
        block[9].x = -999;
        block[9].y = -999;
        block[9].id = 9;
        block[9].dmg = 4;
        block[9].lvl = 0;
        block[9].hp = 4;
        block[9].im = vars.grab("/items/blocks", 48, 48, 48, 48, 0);
        block[10].x = -999;
        block[10].y = -999;
        block[10].id = 10;
        block[10].dmg = 6;
        block[10].lvl = 0;
        block[10].hp = 6;
        block[10].im = vars.grab("/items/blocks", 96, 48, 48, 48, 0);
        block[11].x = -999;
        block[11].y = -999;
        block[11].id = 11;
        block[11].dmg = 7;
        block[11].lvl = 0;
        block[11].hp = 7;
        block[11].im = vars.grab("/items/blocks", 144, 48, 48, 48, 0);
        block[12].x = -999;
        block[12].y = -999;
        block[12].id = 12;
        block[12].dmg = 9;
        block[12].lvl = 0;
        block[12].hp = 9;
        block[12].im = vars.grab("/items/blocks", 192, 48, 48, 48, 0);
        block[13].x = -999;
        block[13].y = -999;
        block[13].id = 13;
        block[13].dmg = 8;
        block[13].lvl = 0;
        block[13].hp = 8;
        block[13].im = vars.grab("/items/blocks", 240, 48, 48, 48, 0);
        block[14].x = 51;
        block[14].y = 101;
        block[14].id = 14;
        block[14].dmg = 2;
        block[14].lvl = 1;
        block[14].hp = 2;
        block[14].im = vars.grab("/items/blocks", 288, 48, 48, 48, 0);
        block[15].x = 51;
        block[15].y = 151;
        block[15].id = 15;
        block[15].dmg = 2;
        block[15].lvl = 1;
        block[15].hp = 2;
        block[15].im = vars.grab("/items/blocks", 336, 48, 48, 48, 0);
        block[16].x = -999;
        block[16].y = -999;
        block[16].id = 16;
        block[16].dmg = 4;
        block[16].lvl = 0;
        block[16].hp = 4;
        block[16].im = vars.grab("/items/blocks", 144, 288, 48, 48, 0);
        block[17].x = -999;
        block[17].y = -999;
        block[17].id = 17;
        block[17].dmg = 4;
        block[17].lvl = 0;
        block[17].hp = 4;
        block[17].im = vars.grab("/items/blocks", 192, 288, 48, 48, 0);
        block[18].x = 51;
        block[18].y = 201;
        block[18].id = 18;
        block[18].dmg = 2;
        block[18].lvl = 1;
        block[18].hp = 2;
        block[18].im = vars.grab("/items/blocks", 288, 144, 48, 48, 0);
        block[19].x = 51;
        block[19].y = 251;
        block[19].id = 19;
        block[19].dmg = 2;
        block[19].lvl = 1;
        block[19].hp = 2;
        block[19].im = vars.grab("/items/blocks", 336, 144, 48, 48, 0);
        block[20].x = 51;
        block[20].y = 301;
        block[20].id = 20;
        block[20].dmg = 3;
        block[20].lvl = 0;
        block[20].hp = 3;
        block[20].im = vars.grab("/items/blocks", 288, 96, 48, 48, 0);
        block[21].x = 101;
        block[21].y = 51;
        block[21].id = 21;
        block[21].dmg = 3;
        block[21].lvl = 0;
        block[21].hp = 3;
        block[21].im = vars.grab("/items/blocks",0, 288, 48, 48, 0);
        block[22].x = 101;
        block[22].y = 101;
        block[22].id = 22;
        block[22].dmg = 5;
        block[22].lvl = 1;
        block[22].hp = 5;
        block[22].im = vars.grab("/items/blocks", 0, 336, 48, 48, 0);
        block[23].x = 151;
        block[23].y = 51;
        block[23].id = 23;
        block[23].dmg = 3;
        block[23].lvl = 0;
        block[23].hp = 3;
        block[23].im = vars.grab("/items/blocks", 48, 288, 48, 48, 0);
        block[24].x = 151;
        block[24].y = 101;
        block[24].id = 24;
        block[24].dmg = 4;
        block[24].lvl = 1;
        block[24].hp = 4;
        block[24].im = vars.grab("/items/blocks", 48, 336, 48, 48, 0);
        block[25].x = 201;
        block[25].y = 51;
        block[25].id = 25;
        block[25].dmg = 1;
        block[25].lvl = 0;
        block[25].hp = 1;
        block[25].im = vars.grab("/items/blocks", 96, 288, 48, 48, 0);
        block[26].x = 201;
        block[26].y = 101;
        block[26].id = 26;
        block[26].dmg = 3;
        block[26].lvl = 1;
        block[26].hp = 3;
        block[26].im = vars.grab("/items/blocks", 96, 336, 48, 48, 0);
        block[27].x = -999;
        block[27].y = -999;
        block[27].id = 27;
        block[27].dmg = 5;
        block[27].lvl = 0;
        block[27].hp = 5;
        block[27].im = vars.grab("/items/blocks", 192, 192, 48, 48, 0);
        block[28].x = -999;
        block[28].y = -999;
        block[28].id = 28;
        block[28].dmg = 3;
        block[28].lvl = 1;
        block[28].hp = 3;
        block[28].im = vars.grab("/items/blocks", 240, 192, 48, 48, 0);
        block[29].x = 251;
        block[29].y = 51;
        block[29].id = 29;
        block[29].dmg = 2;
        block[29].lvl = 0;
        block[29].hp = 2;
        block[29].im = vars.grab("/items/blocks", 288, 0, 48, 48, 0);
        block[30].x = 251;
        block[30].y = 101;
        block[30].id = 30;
        block[30].dmg = 2;
        block[30].lvl = 0;
        block[30].hp = 2;
        block[30].im = vars.grab("/items/blocks", 336, 0, 48, 48, 0);
        block[31].x = -999;
        block[31].y = -999;
        block[31].id = 31;
        block[31].dmg = 9999;
        block[31].lvl = 1;
        block[31].hp = 9999;
        block[31].im = vars.grab("/items/blocks", 144, 336, 48, 48, 0);
        block[32].x = 101;
        block[32].y = 301;
        block[32].id = 32;
        block[32].dmg = 5;
        block[32].lvl = 0;
        block[32].hp = 5;
        block[32].im = vars.grab("/items/blocks", 48, 144, 48, 48, 0);
        block[33].x = 151;
        block[33].y = 301;
        block[33].id = 33;
        block[33].dmg = 5;
        block[33].lvl = 1;
        block[33].hp = 5;
        block[33].im = vars.grab("/items/blocks", 96, 144, 48, 48, 0);
        block[34].x = 201;
        block[34].y = 301;
        block[34].id = 34;
        block[34].dmg = 3;
        block[34].lvl = 0;
        block[34].hp = 3;
        block[34].im = vars.grab("/items/blocks", 144, 144, 48, 48, 0);
        block[35].x = 251;
        block[35].y = 301;
        block[35].id = 35;
        block[35].dmg = 2;
        block[35].lvl = 1;
        block[35].hp = 2;
        block[35].im = vars.grab("/items/blocks", 192, 144, 48, 48, 0);
        block[36].x = 301;
        block[36].y = 301;
        block[36].id = 36;
        block[36].dmg = 3;
        block[36].lvl = 0;
        block[36].hp = 3;
        block[36].im = vars.grab("/items/blocks", 240, 144, 48, 48, 0);
        block[37].x = 351;
        block[37].y = 301;
        block[37].id = 37;
        block[37].dmg = 4;
        block[37].lvl = 0;
        block[37].hp = 4;
        block[37].im = vars.grab("/items/blocks", 0, 144, 48, 48, 0);
        block[38].x = 101;
        block[38].y = 251;
        block[38].id = 38;
        block[38].dmg = 2;
        block[38].lvl = 1;
        block[38].hp = 2;
        block[38].im = vars.grab("/items/blocks", 240, 96, 48, 48, 0);
        // Block 39 is the first to use the -3333 position.
        block[39].x = -3333;
        block[39].y = -3333;
        block[39].id = 39;
        block[39].dmg = 4;
        block[39].lvl = 1;
        block[39].hp = 4;
        block[39].im = vars.grab("/items/blocks", 0, 192, 48, 48, 0);
        block[40].x = -3333;
        block[40].y = -3333;
        block[40].id = 40;
        block[40].dmg = 4;
        block[40].lvl = 1;
        block[40].hp = 4;
        block[40].im = vars.grab("/items/blocks", 0, 240, 48, 48, 0);
        block[41].x = -3333;
        block[41].y = -3333;
        block[41].id = 41;
        block[41].dmg = 4;
        block[41].lvl = 0;
        block[41].hp = 4;
        block[41].im = vars.grab("/items/blocks", 48, 192, 48, 48, 0);
        block[42].x = -3333;
        block[42].y = -3333;
        block[42].id = 42;
        block[42].dmg = 4;
        block[42].lvl = 0;
        block[42].hp = 4;
        block[42].im = vars.grab("/items/blocks", 48, 240, 48, 48, 0);
        block[43].x = 151;
        block[43].y = 251;
        block[43].id = 43;
        block[43].dmg = 3;
        block[43].lvl = 0;
        block[43].hp = 3;
        block[43].im = vars.grab("/items/blocks", 96, 192, 48, 48, 0);
        block[44].x = -3333;
        block[44].y = -3333;
        block[44].id = 44;
        block[44].dmg = 3;
        block[44].lvl = 1;
        block[44].hp = 3;
        block[44].im = vars.grab("/items/blocks", 144, 192, 48, 48, 0);
        block[45].x = -3333;
        block[45].y = -3333;
        block[45].id = 45;
        block[45].dmg = 5;
        block[45].lvl = 1;
        block[45].hp = 5;
        block[45].im = vars.grab("/items/blocks", 96, 240, 48, 48, 0);
        block[46].x = -3333;
        block[46].y = -3333;
        block[46].id = 46;
        block[46].dmg = 5;
        block[46].lvl = 1;
        block[46].hp = 5;
        block[46].im = vars.grab("/items/blocks", 144, 240, 48, 48, 0);
        block[47].x = 201;
        block[47].y = 251;
        block[47].id = 47;
        block[47].dmg = 5;
        block[47].lvl = 0;
        block[47].hp = 5;
        block[47].im = vars.grab("/items/blocks", 192, 240, 48, 48, 0);
        block[48].x = 251;
        block[48].y = 251;
        block[48].id = 48;
        block[48].dmg = 1;
        block[48].lvl = 1;
        block[48].hp = 1;
        block[48].im = vars.grab("/items/blocks", 240, 288, 48, 48, 0);
        block[49].x = 301;
        block[49].y = 251;
        block[49].id = 49;
        block[49].dmg = 3;
        block[49].lvl = 0;
        block[49].hp = 3;
        block[49].im = vars.grab("/items/blocks", 240, 336, 48, 48, 0);
        block[50].x = 301;
        block[50].y = 301;
        block[50].id = 50;
        block[50].dmg = 6;
        block[50].lvl = 0;
        block[50].hp = 6;
        block[50].im = vars.grab("/items/blocks",192, 96, 48, 48, 0);
    }

    /**
     * Configures only mobs 0 to 2, setting id, nap and a start position. Mobs 1 and 2 share the
     * start (-5050, -3200) but differ in nap (1 vs 0). Indices 3 to 128 are left as constructed.
     */
    public static void loadmobs() throws Exception {
        mob[0].id = 0;
        mob[0].nap = 0;
        mob[0].x = -5750;
        mob[0].y = -3200;
        mob[1].id = 1;
        mob[1].nap = 1;
        mob[1].x = -5050;
        mob[1].y = -3200;
        mob[2].id = 2;
        mob[2].nap = 0;
        mob[2].x = -5050;
        mob[2].y = -3200;
    }

    /**
     * The body runs when more than 999 ms have passed since vars.t0, or when the current time is
     * below t0. The second test covers the int cast wrapping the long millisecond clock. For
     * example, with t0=1000, a call at 2001 draws (1001 > 999), while a call at 1500 does nothing.
     * The image is chosen by vars.spw, not by the id argument.
     */
    public static void createtex(int id, int x, int y) throws Exception {
        if((int)System.currentTimeMillis()-vars.t0>999 | (int)System.currentTimeMillis()<vars.t0){
            // spw indexes block, so it must stay within 0..50. Zero skips the draw but still
            // triggers the repaint below. (x, y) is the icon's top-left corner.
            if(vars.spw>0) { M.G.drawImage(vars.resize(block[vars.spw].im,20, 20), x, y, Graphics.TOP|Graphics.LEFT);
            }
            // Asks for a repaint and then waits for pending repaints to be serviced, so the screen
            // is updated before this method returns.
            M.T.repaint();
            M.T.serviceRepaints();
            // t0 is updated only when the branch runs, so further calls within the next second are
            // skipped. Because createtexitem reads and writes the same t0, a call to either one
            // throttles the other.
            vars.t0 = (int)System.currentTimeMillis();
        }
    }

    /**
     * Uses the same one-second throttle and shared t0 as createtex, but draws from the item table.
     * vars.ispw must therefore stay within 0..30, and zero skips the draw while still repainting.
     */
    public static void createtexitem(int id, int x, int y) throws Exception {
        if((int)System.currentTimeMillis()-vars.t0>999 | (int)System.currentTimeMillis()<vars.t0){
            if(vars.ispw>0) { M.G.drawImage(vars.resize(item[vars.ispw].im,20, 20), x, y, Graphics.TOP|Graphics.LEFT); }
            M.T.repaint();
            M.T.serviceRepaints();
            vars.t0 = (int)System.currentTimeMillis();}
    }

    
/**
 * Loads the shared images. It runs last in the static block, after the key1 array exists.
 */
public static void loadimg() throws Exception{   
  // p and p2 are the two 240x96 bands of /menu/punct, at y=96 and y=0, each scaled to 388x112.
  p = vars.resize(vars.grab("/menu/punct",0,96,240,96,0),388,112);
  p2 = vars.resize(vars.grab("/menu/punct",0,0,240,96,0),388,112);
  // lifes and hangrys are 32x32 cells at x=32 and x=64 of the bar sheet, scaled to 20x20. hangrys
  // passes 2 as the last grab argument where lifes passes 0.
  lifes = vars.resize(vars.grab("items/bar",32,0,32,32,0),20,20);
  hangrys = vars.resize(vars.grab("items/bar",64,0,32,32,2),20,20);
  key1[0] = vars.resize(Image.createImage("/menu/kplus.png"),90,90);
  key1[1] = vars.resize(Image.createImage("/menu/kminus.png"),90,90);
  // k1, k2 and k3 are the same k.png scaled to 90x120, 120x90 and 90x90.
  k1 = vars.resize(Image.createImage("/menu/k.png"),90,120);
  k2 = vars.resize(Image.createImage("/menu/k.png"),120,90); 
  k3 = vars.resize(Image.createImage("/menu/k.png"),90,90); 
  k4 = vars.resize(Image.createImage("/menu/k1.png"),64,64); 
  // k5 is a 48x48 cell of the k1 sheet, grabbed with last argument 2 and scaled to 64x64, while k4
  // is the whole k1.png at that size.
  k5 = vars.resize(vars.grab("/menu/k1",0,0,48,48,2),64,64);
  sun = vars.resize(Image.createImage("/items/sun.png"),320,320); 
  // inv is the full inventory image, unscaled. crft is a 350x350 region of the same sheet starting
  // at x=50.
  inv = Image.createImage("/items/inventory.png"); 
  crft = vars.grab("/items/inventory",50,0,350,350,0); 
  // curs is the unscaled 48x48 cursor cell at x=48; icurs is that same cell scaled to 50x50.
  curs = vars.grab("/items/cursors",48,0,48,48,0);
  cur = vars.resize(vars.grab("/items/cursors",0,0,48,48,0),50,50);
  // cur2 refers to the same Image object as cur, so both fields hold one image.
  cur2 = cur;
  icurs = vars.resize(vars.grab("/items/cursors",48,0,48,48,0),50,50);
}  

    // Lets the static initializer pass checked exceptions through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates as it is. The method never returns; its RuntimeException return type only
        // lets the caller write throw rethrow(e).
        throw (T) thrown;
    }
    
}
