import javax.microedition.lcdui.Image;

/*
 * Stand-in for the external image library Lib_canvas, which the game was written against and
 * which is not to be had: cutting a region out of an image, and scaling an image.
 */
public class Lib_canvas {
	// The region (x, y, w, h) of img under MIDP transform t (0 none, 2 mirror).
	public static Image rotate_image_from_image(Image img, int x, int y, int w, int h, int t) {
		return Image.createImage(img, x, y, w, h, t);
	}

	// img scaled to w x h, nearest pixel, alpha kept.
	public static Image resize_image(Image img, int w, int h) {
		int sw = img.getWidth(), sh = img.getHeight();
		int[] src = new int[sw * sh];
		int[] dst = new int[w * h];
		img.getRGB(src, 0, sw, 0, 0, sw, sh);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				dst[y * w + x] = src[(y * sh / h) * sw + x * sw / w];
			}
		}
		return Image.createRGBImage(dst, w, h, true);
	}
}
