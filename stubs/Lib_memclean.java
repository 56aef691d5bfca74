/*
 * Stand-in for the external library Lib_memclean, which the game was written against and which
 * is not to be had: it asks the VM to collect garbage.
 */
public class Lib_memclean {
	public static void clean() {
		System.gc();
	}
}
