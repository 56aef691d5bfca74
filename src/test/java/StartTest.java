import org.junit.Test;

// Jobs 1 and 2: the splash with its growing red bar, then the menu.
public class StartTest {
	@Test
	public void splashThenMenu() throws Exception {
		Game.launch();
		Game.until("the logo and the red bar", () -> Game.pixel(360, 640) == 0x005ac8 && Game.pixel(360, 1250) == 0xff0000);
		// the four buttons, 388 wide and centred, at y 128, 258, 388 and 518, on a whole frame
		Game.until("the menu and its buttons", () -> {
			for (int i = 0; i <= 3; i++)
				if (Game.pixel(170, 130 + 130 * i) != 0x5a5a5a || Game.pixel(170, 250 + 130 * i) != Game.MENU_BG) return false;
			return Game.pixel(5, 700) == Game.MENU_BG;
		});
	}
}
