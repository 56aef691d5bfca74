/*
 * Builds a flat world, marks it with a block, a block count, hunger and hp, and saves from the
 * pause panel. It then changes those values and leaves to the menu, so only Load can bring them
 * back. Loading must restore the block, the count, hp and the camera position.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Jobs 17, 18 and 4: save from the pause panel, exit to the menu, load the game back.
public class SaveLoadTest {
	@Test
	public void saveExitLoad() throws Exception {
		Game.start();
		Game.newMap();
		Game.flat();
		maps.map[Game.C - 1][Game.R + 1] = 33;
		items.block[33].sum = 9;
		vars.hangry = 5;
		vars.hp = 4;
		int camx = vars.camx, camy = vars.camy;
		Game.holdUntil(Game.PAUSE, "the pause panel", () -> vars.f5 == -1);
		Game.holdUntil(Game.SAVE, "save chosen", () -> vars.ex == 1);
		Game.until("save! shown", () -> {
			for (int x = 100; x < 140; x++)
				if (Game.pixel(x, 18) == 0xc80000) return true;
			return false;
		});
		// f5 and ex back at 0 show that the panel closed by itself after saving.
		Game.until("the pause panel closed", () -> vars.f5 == 0 && vars.ex == 0);
		assertTrue("play goes on", vars.fps > 0);

		// Changed after the save, so matching values after loading come from the store.
		maps.map[Game.C - 1][Game.R + 1] = 0;
		items.block[33].sum = 0;
		vars.hp = 7;
		Game.toMenu();
		Game.holdUntil(Game.LOAD, "the saved world", () -> maps.map[Game.C - 1][Game.R + 1] == 33);
		assertEquals(9, items.block[33].sum);
		assertEquals(4, vars.hp);
		assertEquals(camx, vars.camx);
		assertEquals(camy, vars.camy);
	}
}
