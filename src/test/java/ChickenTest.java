import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// Job 19: the chickens walk on the ground, climb one-block steps and turn at the world's ends.
public class ChickenTest {
	static Mob hen = null;
	// y of a chicken that stands on the floor (its box touches the floor's top)
	static int floorY;

	@BeforeClass
	public static void startGame() throws Exception {
		Game.start();
		Game.newMap();
	}

	@Before
	public void henOnTheFloor() throws Exception {
		Game.flat();
		hen = items.mob[0];
		floorY = -Game.R * 48 - 48;
		hen.j = 0; hen.vely = 0; hen.nap = 0;
		hen.x = -Game.C * 48;
		hen.y = floorY;
		// the first frames can still use the flags of its old place
		Game.frames(2);
		Game.until("the hen standing", () -> hen.j == 0 && hen.y >= floorY && hen.y <= floorY + 4);
	}

	@Test
	public void walksOnFlatGround() throws Exception {
		int x = hen.x;
		Game.until("a walk", () -> {
			assertTrue("stands on the floor, y " + hen.y, hen.y >= floorY && hen.y <= floorY + 4);
			return hen.x > x + 30;
		});
		Game.until("drawn", () -> Game.pixel(vars.camx + hen.x + 24, vars.camy + hen.y + 24) == 0xffffff);
	}

	@Test
	public void climbsAStepAndTurnsAtTheEnd() throws Exception {
		for (int c = Game.C - 2; c >= 0; c--) maps.map[c][Game.R + 1] = 6;
		Game.until("up on the step", () -> hen.y <= floorY - 44 && hen.d == -1 && hen.x > -(Game.C - 2) * 48);
		hen.x = -3;
		Game.until("turned at x 0", () -> hen.nap == 1);
		assertTrue(hen.x <= 3);
	}
}
