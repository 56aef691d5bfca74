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
		return _random()%i;
	}
	
	public static int _rand(int chance, int hit, int miss) throws Exception {
		int a = 0;
		// Returns hit with chance (chance+1)/101, so 50 gives 51 in 101, else miss.
		if ((chance < _rndmax(101)?0:-1)!=0) { a = hit; }
		 else { a = miss; }
		return a;
	}
}
