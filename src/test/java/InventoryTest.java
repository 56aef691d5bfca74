import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// Jobs 14 and 15: the inventory and crafting panels.
public class InventoryTest {
	static final int[] CRAFTING = {135 + 386 + 32, 440 - 64 + 32};

	@BeforeClass
	public static void startGame() throws Exception {
		Game.start();
		Game.newMap();
	}

	@Before
	public void flatFloor() throws Exception {
		Game.flat();
		vars.icursx = 50; vars.icursy = 0; vars.slot = 1; vars.icrx = 1; vars.icry = 1;
	}

	// One press on an arrow moves the inventory cursor one slot; holding repeats every 150 ms.
	static void step(int[] arrow) throws Exception {
		int x = vars.icursx, y = vars.icursy;
		Game.holdUntil(arrow, "a step", () -> vars.icursx != x || vars.icursy != y);
	}

	@Test
	public void selectABlockAndAnItem() throws Exception {
		items.block[22].sum = 1;
		items.item[5].sum = 1;
		Game.holdUntil(Game.INVENTORY, "the inventory", () -> vars.inventar == -1);
		// the log sits at (101, 101): one step right and two down
		step(Game.RIGHT);
		step(Game.DOWN);
		step(Game.DOWN);
		assertEquals(22, vars.bl_s);
		// page 2 holds the items: item 5 sits at (1, 51) there
		vars.icursy = 0;
		for (int i = 0; i < 6; i++) step(Game.RIGHT);
		assertEquals(2, vars.slot);
		assertEquals(50, vars.icursx);
		step(Game.DOWN);
		assertEquals(5, vars.itm_s);
		assertEquals(0, vars.bl_s);
		Game.holdUntil(Game.INVENTORY, "the inventory closed", () -> vars.inventar == 0);
	}

	@Test
	public void craftPlanksFromALog() throws Exception {
		items.block[22].sum = 1;
		items.block[32].sum = 0;
		Game.holdUntil(Game.INVENTORY, "the inventory", () -> vars.inventar == -1);
		Game.holdUntil(CRAFTING, "the crafting panel", () -> vars.crafting == -1);
		assertEquals(0, vars.inventar);
		Game.until("recipe 1 under the cursor", () -> vars.cr_i1 == 1);
		Game.holdUntil(Game.A, "planks made", () -> items.block[22].sum == 0);
		assertEquals(0, items.block[22].sum);
		assertEquals(4, items.block[32].sum);
		// no log left: nothing changes
		Thread.sleep(300);
		Game.tap(Game.A);
		assertEquals(0, items.block[22].sum);
		assertEquals(4, items.block[32].sum);
	}
}
