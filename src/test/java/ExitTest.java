/*
 * Launches the game, checks that MicroEmulator's current MIDlet is FW.fw, then holds Exit until
 * that stops being so.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;

// Job 6: "Выход" ends the MIDlet.
public class ExitTest {
	@Test
	public void exitEndsTheMidlet() throws Exception {
		Game.start();
		assertEquals(FW.fw, MIDletBridge.getCurrentMIDlet());
		Game.holdUntil(Game.EXIT, "the MIDlet ended", () -> MIDletBridge.getCurrentMIDlet() != FW.fw);
	}
}
