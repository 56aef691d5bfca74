import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Job 3: "Новая карта" deletes the old map, makes a world and runs the game loop.
public class NewMapTest {
	@Test
	public void newMapMakesAWorld() throws Exception {
		Game.start();
		maps.map[64][120] = 7;
		Game.newMap();
		assertEquals("the old map is gone", 0, maps.map[64][120]);
		int grass = 0;
		for (int x = 0; x <= 128; x++) {
			// the ore passes for 11 and 12 can reach row 0
			assertTrue("bedrock row", maps.map[x][0] == 6 || maps.map[x][0] == 11 || maps.map[x][0] == 12);
			for (int y = 0; y < 128; y++)
				if (maps.map[x][y] == 2) {
					grass++;
					assertTrue("grass only on the surface, never under dirt", maps.map[x][y + 1] != 1);
				}
		}
		assertTrue(grass > 0);
		assertTrue(vars.fps > 0);
	}
}
