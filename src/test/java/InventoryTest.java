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

	@Test
	public void selectABlockAndAnItem() throws Exception {
		items.block[22].sum = 1;
		items.item[5].sum = 1;
		Game.tap(Game.INVENTORY);
		assertEquals(-1, vars.inventar);
		// the log sits at (101, 101): one step right and two down
		Game.tap(Game.RIGHT);
		Game.tap(Game.DOWN);
		Game.tap(Game.DOWN);
		assertEquals(22, vars.bl_s);
		// page 2 holds the items: item 5 sits at (1, 51) there
		vars.icursy = 0;
		for (int i = 0; i < 6; i++) Game.tap(Game.RIGHT);
		assertEquals(2, vars.slot);
		assertEquals(50, vars.icursx);
		Game.tap(Game.DOWN);
		assertEquals(5, vars.itm_s);
		assertEquals(0, vars.bl_s);
		Game.tap(Game.INVENTORY);
		assertEquals(0, vars.inventar);
	}

	@Test
	public void craftPlanksFromALog() throws Exception {
		items.block[22].sum = 1;
		items.block[32].sum = 0;
		Game.tap(Game.INVENTORY);
		Game.tap(CRAFTING);
		assertEquals(-1, vars.crafting);
		assertEquals(0, vars.inventar);
		Game.until("recipe 1 under the cursor", () -> vars.cr_i1 == 1);
		Game.tap(Game.A);
		assertEquals(0, items.block[22].sum);
		assertEquals(4, items.block[32].sum);
		// no log left: nothing changes
		Thread.sleep(300);
		Game.tap(Game.A);
		assertEquals(0, items.block[22].sum);
		assertEquals(4, items.block[32].sum);
	}
}
