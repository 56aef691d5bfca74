// One ingredient of a recipe: id, amount, typ (0 block, 1 item).
public class Craft {
	public int id, sum, typ;
}
