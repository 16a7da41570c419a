package unnamed;

import android.graphics.Bitmap;

/**
 * Resizes bitmaps for blurring, with filtering.
 */
public final class BlurEngine {

    private static final BlurEngine INSTANCE = new BlurEngine();

    public static BlurEngine getInstance() {
        return INSTANCE;
    }

    /** A copy scaled by factor, at least 1x1. */
    public Bitmap scale(Bitmap bitmap, float factor) {
        int w = Math.max(1, Math.round(bitmap.getWidth() * factor));
        int h = Math.max(1, Math.round(bitmap.getHeight() * factor));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    public Bitmap resize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
