/*
 * Scales a bitmap to fit inside width by height, keeping its aspect ratio; Glide draws output
 * bitmaps from the given pool.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/** Bitmap scaling, done by Glide's TransformationUtils. */
public final class BitmapScaling {
    public static Bitmap fitCenter(BitmapStore pool, Bitmap bitmap, int width, int height) {
        return TransformationUtils.fitCenter(pool, bitmap, width, height);
    }
}
