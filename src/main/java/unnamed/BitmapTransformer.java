package unnamed;

import android.graphics.Bitmap;

/** A bitmap transformation that is also a cache key. */
public abstract class BitmapTransformer implements CacheKey {
    public abstract Bitmap transform(BitmapStore pool, Bitmap bitmap, int outWidth, int outHeight);
}
