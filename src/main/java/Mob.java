// One mob: id, heading nap (0 right, 1 left), position x, y, flags r, l, u, d (-1 when blocked),
// jump j, frame ani, jump height vely.
public class Mob {
	public int id, nap, x, y, r, l, u, d, j, ani, vely;
}
