// One recipe cell of the crafting panel: place x, y, amount made, output id t_out, typ (0 block, 1 item).
public class CraftRecipe {
	public int x, y, sum, t_out, typ;
}
