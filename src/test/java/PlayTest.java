/*
 * Runs one MIDlet for the whole class: startGame launches it and makes a world once, and flatFloor
 * gives each test flat bedrock with the player standing at column Game.C, feet on row Game.R + 1.
 * Column c lies at x = -c * 48, so column C - 1 is right of the player and row r + 1 is above row
 * r. Tests press canvas places through Game, then read the static fields of vars, maps and items,
 * or pixels of the off-screen image. Cases are set up by writing those fields directly, not by
 * playing toward them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// Jobs 7 to 13 and 16, in one running game, each on a fresh flat floor.
public class PlayTest {
	@BeforeClass
	public static void startGame() throws Exception {
		Game.start();
		Game.newMap();
	}

	@Before
	public void flatFloor() throws Exception {
		Game.flat();
	}

	@Test
	public void walkStopsAtASolidBlock() throws Exception {
		// Walking right lowers camx and raises px.
		int camx = vars.camx, px = vars.px;
		Game.press(Game.RIGHT, 500);
		assertTrue(vars.camx < camx && vars.px > px);
		Game.flat();
		// A bedrock block right beside the player, at foot level.
		maps.map[Game.C - 1][Game.R + 1] = 6;
		camx = vars.camx;
		Game.press(Game.RIGHT, 500);
		// The 24 of slack allows some travel before the block stops the player.
		assertTrue("blocked on the right", vars.camx >= camx - 24);
		camx = vars.camx;
		// Walking left, away from the block, still moves the camera.
		Game.press(Game.LEFT, 300);
		assertTrue(vars.camx > camx);
	}

	@Test
	public void fallAndJump() throws Exception {
		int camy = vars.camy;
		// the highest point seen; while the button is held the player jumps again on landing
		int[] top = {camy};
		// top is an array so the lambda can write it. The hold ends when the peak is exactly camy
		// + 72, so a jump that went higher would never match and would time out.
		Game.holdUntil(Game.UP, "a jump 72 high", () -> (top[0] = Math.max(top[0], vars.camy)) == camy + 72);
		// The peak is still tracked while the player lands, so a rise after the release shows up
		// in the check below.
		Game.until("back on the floor", () -> {
			top[0] = Math.max(top[0], vars.camy);
			return vars.camy == camy && vars.d == -1;
		});
		assertEquals("a jump rises 72", camy + 72, top[0]);
		// an open trapdoor far away does not hold the player up
		maps.map[5][Game.R + 1] = 44;
		// Clears rows R and R - 1 under the player's column and its two neighbours: a hole three
		// wide and two deep. A drop of over 48 in camy shows the player fell into it.
		for (int c = Game.C - 1; c <= Game.C + 1; c++) maps.map[c][Game.R] = maps.map[c][Game.R - 1] = 0;
		Game.until("a fall through the hole", () -> vars.camy < camy - 48);
	}

	@Test
	public void cursorModeMovesTheCursor() throws Exception {
		Game.holdUntil(Game.CURSOR, "cursor mode", () -> vars.f3 == -1);
		assertEquals(1, vars.k);
		Game.until("the minus key icon", () -> Game.pixel(610, 874) == 0xa00000);
		int cursy = vars.cursy;
		// a short press: holding repeats the step every 100 ms
		Game.holdUntil(Game.UP, "a step up", () -> vars.cursy != cursy);
		// Rows sit at y = -r * 48, so one step up lowers cursy by one cell, 48.
		assertEquals(cursy - 48, vars.cursy);
		Game.holdUntil(Game.DOWN, "a step down", () -> vars.cursy != cursy - 48);
		assertEquals(cursy, vars.cursy);
		Game.holdUntil(Game.CURSOR, "cursor mode off", () -> vars.f3 == 0);
		Game.until("the plus key icon", () -> Game.pixel(610, 874) == 0x00a000);
	}

	@Test
	public void breakABlockForItsDrop() throws Exception {
		// dirt keeps the count from before, so the drop is checked as exactly one more.
		int c = Game.C - 1, r = Game.R + 1, dirt = items.block[1].sum;
		maps.map[c][r] = 2;
		Game.cursorOn(c, r);
		long t = System.currentTimeMillis();
		M.T.pointerPressed(Game.A[0], Game.A[1]);
		Game.until("the grass broken", () -> maps.map[c][r] == 0);
		M.T.pointerReleased(Game.A[0], Game.A[1]);
		// The clock starts before the press: four hits 250 ms apart leave three gaps, 3 × 250 =
		// 750 ms.
		assertTrue("four hits, 250 ms apart", System.currentTimeMillis() - t >= 750);
		assertEquals("grass drops dirt", dirt + 1, items.block[1].sum);
		assertEquals(4, items.block[2].hp);
		// bedrock stays
		maps.map[c][r] = 6;
		// A one-second press leaves bedrock in place.
		Game.press(Game.A, 1000);
		assertEquals(6, maps.map[c][r]);
	}

	@Test
	public void placeTheHeldBlock() throws Exception {
		int c = Game.C - 1, r = Game.R + 1;
		// Two planks held, so the second placement uses the last one.
		items.block[32].sum = 2;
		vars.bl_s = 32;
		Game.cursorOn(c, r);
		Game.holdUntil(Game.B, "a block placed", () -> maps.map[c][r] != 0);
		assertEquals(32, maps.map[c][r]);
		assertEquals(1, items.block[32].sum);
		// The second block goes one row above the first.
		Game.cursorOn(c, r + 1);
		Game.holdUntil(Game.B, "the last block placed", () -> maps.map[c][r + 1] != 0);
		assertEquals(32, maps.map[c][r + 1]);
		assertEquals("none left: the selection clears", 0, vars.bl_s);
		// nothing held: nothing is placed
		Game.cursorOn(c, r + 2);
		Game.tap(Game.B);
		assertEquals(0, maps.map[c][r + 2]);
	}

	@Test
	public void eatAnApple() throws Exception {
		items.item[24].sum = 2;
		vars.itm_s = 24;
		// Hunger 5 plus the apple's 2 gives 7, which is full.
		vars.hangry = 5;
		Game.holdUntil(Game.B, "an apple eaten", () -> items.item[24].sum != 2);
		assertEquals(1, items.item[24].sum);
		assertEquals(7, vars.hangry);
		// full: nothing is eaten
		Game.tap(Game.B);
		assertEquals(1, items.item[24].sum);
	}

	@Test
	public void doorsTrapdoorsLadders() throws Exception {
		int c = Game.C - 1, r = Game.R + 1;
		// 42 is the door's lower half; the game adds the upper half, 41, above it.
		maps.map[c][r] = 42;
		Game.until("the door's upper half", () -> maps.map[c][r + 1] == 41);
		Game.press(Game.RIGHT, 400);
		// the doors and trapdoors take a press every 175 ms or more
		Game.holdUntil(Game.B, "door opened", () -> maps.map[c][r] == 40);
		assertEquals(39, maps.map[c][r + 1]);
		Game.holdUntil(Game.B, "door closed", () -> maps.map[c][r] == 42);

		// the door beside the player, scanned before it, does not hold back the trapdoor
		maps.map[c][r + 2] = 43;
		Game.cursorOn(c, r + 2);
		Game.holdUntil(Game.B, "trapdoor opened", () -> maps.map[c][r + 2] == 44);
		Game.holdUntil(Game.B, "trapdoor closed", () -> maps.map[c][r + 2] == 43);
		maps.map[c][r] = maps.map[c][r + 1] = maps.map[c][r + 2] = 0;
		Game.holdUntil(Game.CURSOR, "cursor mode off", () -> vars.f3 == 0);

		// Eight ladder cells (35) up the player's own column from foot level.
		for (int i = 1; i <= 8; i++) maps.map[Game.C][Game.R + i] = 35;
		int camy = vars.camy;
		Game.press(Game.UP, 1000);
		assertTrue("climbed higher than a jump", vars.camy > camy + 150);
	}

	@Test
	public void hungerAndHealth() throws Exception {
		// the next 20 s fall of hunger is far off
		vars.t1 = (int) System.currentTimeMillis();
		// At full hunger hp climbs from 3 back to 7.
		vars.hangry = 7;
		vars.hp = 3;
		Game.until("hp back at full hunger", () -> vars.hp == 7);
		// The nth heart starts at x 720 - 21n, so the seventh is at 573; the +10 lands inside it.
		Game.until("seven hearts", () -> Game.pixel(720 - 21 * 7 + 10, 10) == Game.HEART);
		// Putting t1 20000 ms back makes the 20 s hunger drop due at once.
		vars.t1 = (int) System.currentTimeMillis() - 20000;
		Game.until("hunger falls after 20 s", () -> vars.hangry == 6);
		// a door elsewhere does not stop it
		maps.map[5][Game.R + 1] = 42;
		// t2 set 9900 ms back, so the hp loss at no hunger comes soon.
		vars.t2 = (int) System.currentTimeMillis() - 9900;
		vars.hangry = 0;
		Game.until("hp falls at no hunger", () -> vars.hp == 6);
		// The seventh heart is no longer red while the sixth still is.
		Game.until("six hearts", () -> Game.pixel(720 - 21 * 7 + 10, 10) != Game.HEART && Game.pixel(720 - 21 * 6 + 10, 10) == Game.HEART);
		// Full hunger again, since the same game keeps running for the next test.
		vars.hangry = 7;
	}
}
