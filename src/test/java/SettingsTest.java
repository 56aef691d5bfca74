import org.junit.Test;
import org.microemu.MIDletBridge;

// Job 5: "Настройки" has no screen: it ends the menu loop, and with it the program.
public class SettingsTest {
	@Test
	public void settingsEndsTheProgram() throws Exception {
		Game.start();
		Game.holdUntil(Game.SETTINGS, "the MIDlet ended", () -> MIDletBridge.getCurrentMIDlet() != FW.fw);
	}
}
