/*
 * Stand-in for the external touch library Lib_sensor, which the game was written against and
 * which is not to be had: it keeps the last pointer state that the canvas M hands to it.
 */
public class Lib_sensor {
	private static int state, x, y;

	// Forgets any press, so a press that chose a menu button is not read again.
	public static void init() {
		state = 0;
	}

	// Called by the canvas: 1 with the place of a press or drag, 0 on release.
	public static void pointer(int s, int px, int py) {
		state = s;
		x = px;
		y = py;
	}

	// 1 while the pointer is down, 0 after release.
	public static int pointer_state() {
		return state;
	}

	public static int pointer_pressed_x() {
		return x;
	}

	public static int pointer_pressed_y() {
		return y;
	}
}
