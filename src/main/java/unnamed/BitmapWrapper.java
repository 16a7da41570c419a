/*
 * Holds an Android bitmap that may be null and exposes its size and a drawing surface. With no
 * bitmap, both size getters return 0 and createGraphics returns null rather than failing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import net.talbevio.awt.Graphics2D;

public class BitmapWrapper {
    /**
     * RGB_565 stores 16 bits per pixel and has no alpha channel.
     */
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.RGB_565;
    public Bitmap bitmap;

    public BitmapWrapper(int width, int height, Bitmap.Config config) {
        this.bitmap = Bitmap.createBitmap(width, height, config);
    }

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Graphics2D createGraphics() {
        if (this.bitmap == null) {
            return null;
        }
        // Each call builds a new Canvas over the same bitmap, so drawing through it changes this
        // bitmap's pixels.
        Canvas canvas = new Canvas(this.bitmap);
        return new Graphics2D(canvas);
    }

    public int getHeight() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            return bitmap.getHeight();
        }
        return 0;
    }

    public int getWidth() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            return bitmap.getWidth();
        }
        return 0;
    }
}
