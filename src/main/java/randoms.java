public class randoms {
	public static int _int = 0;
	
	// xorshift step on the shared state
	public static int _random() throws Exception {
		// Math.abs leaves Integer.MIN_VALUE negative, and a state of 0 stays 0.
		_int = Math.abs(_int^_int<<13);
		_int = Math.abs(_int^_int>>17);
		_int = Math.abs(_int^_int<<5);
		return _int;
	}
	
	public static void _rnd(int i) throws Exception {
		_int = i;
	}
	
	public static int _rndmax(int i) throws Exception {
		int a = 0;
		a = _random();
		return a%i;
	}
	
	public static int _rand(int i, int aa, int bb) throws Exception {
		int a = 0;
		// Returns aa with chance (i+1)/101, so i=50 gives 51 in 101.
		if ((i < _rndmax(101)?0:-1)!=0) { a = aa; }
		 else { a = bb; }
		return a;
	}
}
