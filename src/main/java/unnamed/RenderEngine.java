package unnamed;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap: radius in pixels, the scale to blur at, whether to bring the result back to
 * the input's size, and whether the input may be recycled.
 */
public interface RenderEngine {

    Bitmap blur(Bitmap bitmap, float radius, float scale, boolean restoreSize, boolean recycleInput);
}
