import javax.microedition.lcdui.Image;

// One entry of items.block: inventory slot x, y, id, hp refill dmg, lvl (0 solid), hp, count, icon.
public class Block {
	public int x, y, id, dmg, lvl, hp, sum;
	public Image im;
}
