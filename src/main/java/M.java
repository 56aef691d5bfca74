import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The canvas. Every file draws into the off-screen image I through G; paint copies I to the
 * screen. The pointer goes to Lib_sensor, which keyboard reads.
 */
public class M extends Canvas implements Runnable {
	public static M T;
	public static Image I;
	public static Graphics G;
	public static Random RNG = new Random();
	// Loop counters 0 and 1 shared by the table fills.
	public static int[] IC = new int[2];

	public M() {
		setFullScreenMode(true);
		// vars reads the screen size from I, so I exists before vars is first used.
		I = Image.createImage(getWidth(), getHeight());
		G = I.getGraphics();
	}

	protected void paint(Graphics g) {
		g.drawImage(I, 0, 0, Graphics.TOP|Graphics.LEFT);
	}

	protected void pointerPressed(int x, int y) {
		Lib_sensor.pointer(1, x, y);
	}

	protected void pointerDragged(int x, int y) {
		Lib_sensor.pointer(1, x, y);
	}

	protected void pointerReleased(int x, int y) {
		Lib_sensor.pointer(0, x, y);
	}

	public void run() {
		try {
			menu.logotype();
			// The menu loop has ended without a choice that keeps it running (Settings): the
			// MIDlet ends.
			FW.fw.destroyApp(true);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// rethrows any throwable without wrapping it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
