import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the canvas M and starts its thread, which runs the splash and the menu.
 */
public class FW extends MIDlet {
	public static FW fw;

	public FW() {
		fw = this;
	}

	protected void startApp() {
		// startApp runs again after a pause; the canvas and its thread are made only once.
		if (M.T == null) {
			M.T = new M();
			Display.getDisplay(this).setCurrent(M.T);
			new Thread(M.T).start();
		}
	}

	protected void pauseApp() {
	}

	// menu calls this for "Выход": the MIDlet ends.
	protected void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}
}
