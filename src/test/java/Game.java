import java.util.function.BooleanSupplier;

/**
 * Starts the real MIDlet headless in MicroEmulator and presses its canvas as a finger would.
 * Canvas places of the buttons on 720 x 1280.
 */
public class Game {
	static final int[] NEW_MAP = {360, 184}, LOAD = {360, 314}, SETTINGS = {360, 444}, EXIT = {360, 574};
	static final int[] LEFT = {60, 1115}, RIGHT = {270, 1115}, UP = {165, 1010}, DOWN = {165, 1220};
	static final int[] A = {477, 1125}, B = {645, 1037}, CURSOR = {645, 909}, INVENTORY = {32, 32};
	static final int[] PAUSE = {360, 43}, SAVE = {400, 184}, TO_MENU = {400, 314};
	// The placeholder colours of the menu background and of the heart icon.
	static final int MENU_BG = 0x1e6e3c, HEART = 0xdc1e1e;
	// The floor row and the player's column after flat().
	static int R, C;

	// Starts the MIDlet; it returns once startApp has run.
	static void launch() throws Exception {
		org.microemu.app.Headless.main(new String[]{"--appclassloader", "system", "--rms", "memory",
				"--resizableDevice", "720", "1280", "FW"});
	}

	static void start() throws Exception {
		launch();
		until("the menu", () -> pixel(5, 700) == MENU_BG);
	}

	// Holds the button for ms and for as many frames as the game runs in that time on an idle
	// machine (about 33 a second), so a busy machine does not cut the press short.
	static void press(int[] at, int ms) throws Exception {
		long end = System.currentTimeMillis() + ms;
		M.T.pointerPressed(at[0], at[1]);
		frames(ms / 30);
		Thread.sleep(Math.max(0, end - System.currentTimeMillis()));
		M.T.pointerReleased(at[0], at[1]);
		// the buttons that toggle or step wait up to 250 ms before they take another press
		Thread.sleep(260);
	}

	static void tap(int[] at) throws Exception {
		press(at, 120);
	}

	// Holds the button until cond holds, as a player does who watches the screen, and lets go at
	// once, before a button that toggles or steps takes the press again.
	static void holdUntil(int[] at, String what, BooleanSupplier cond) throws Exception {
		M.T.pointerPressed(at[0], at[1]);
		until(what, cond);
		M.T.pointerReleased(at[0], at[1]);
		Thread.sleep(260);
	}

	static void until(String what, BooleanSupplier cond) throws Exception {
		for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(5))
			if (cond.getAsBoolean()) return;
		throw new AssertionError("never came: " + what);
	}

	// Waits until the game loop has ended n more frames; _frame counts them and restarts at 0 each
	// second.
	static void frames(int n) throws Exception {
		for (int i = 0; i < n; i++) {
			int f = vars._frame;
			until("a frame", () -> vars._frame != f && vars._frame != 0);
		}
	}

	static int pixel(int x, int y) {
		int[] p = new int[1];
		M.I.getRGB(p, 0, 1, x, y, 1, 1);
		return p[0] & 0xffffff;
	}

	static void newMap() throws Exception {
		holdUntil(NEW_MAP, "a world and its frame count", () -> vars.fps > 0);
	}

	// Ends the game loop through the pause panel and waits for the menu.
	static void toMenu() throws Exception {
		holdUntil(PAUSE, "the pause panel", () -> vars.f5 == -1);
		holdUntil(TO_MENU, "exit to the menu chosen", () -> vars.ex == 2);
		until("the menu", () -> pixel(5, 700) == MENU_BG);
	}

	// Makes the map flat bedrock up to the row under the player's feet, with no panel open and
	// nothing held, and waits until the player stands on it facing right.
	static void flat() throws Exception {
		vars.f3 = 0; vars.k = 0; vars.inventar = 0; vars.crafting = 0; vars.f5 = 0;
		vars.bl_s = 0; vars.itm_s = 0; vars.posi = 0; vars.apos = 0;
		R = (vars.camy - vars.py - 80) / 48;
		for (int c = 0; c <= 128; c++)
			for (int r = 0; r <= 128; r++)
				maps.map[c][r] = r <= R ? 6 : 0;
		// the flags of the first frame can still be those of the old map
		frames(2);
		until("the player standing", () -> vars.d == -1 && vars.j == 0);
		frames(10);
		C = (vars.camx - vars.px - 24 + 47) / 48;
	}

	// Cursor mode on, with the cursor on cell (c, r).
	static void cursorOn(int c, int r) throws Exception {
		if (vars.f3 == 0) holdUntil(CURSOR, "cursor mode", () -> vars.f3 == -1);
		vars.cursx = -c * 48;
		vars.cursy = -r * 48;
	}
}
