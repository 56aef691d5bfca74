import javax.microedition.lcdui.Image;

// One entry of items.item: id, inventory slot x, y, dmg, count, icon.
public class Item {
	public int id, x, y, dmg, sum;
	public Image im;
}
