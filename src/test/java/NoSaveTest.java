import static org.junit.Assert.assertEquals;

import org.junit.Test;

// Job 4 before anything was saved: the game reads 0s and can still go back to the menu.
public class NoSaveTest {
	@Test
	public void loadWithNoStore() throws Exception {
		Game.start();
		Game.holdUntil(Game.LOAD, "the game loop", () -> vars.fps > 0);
		assertEquals(0, maps.map[64][0]);
		assertEquals(0, vars.hp);
		Game.toMenu();
	}
}
