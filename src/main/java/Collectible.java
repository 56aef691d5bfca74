// An entry of items.coll; the game makes the table but uses no field of it.
public class Collectible {
}
