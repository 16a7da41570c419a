/*
 * Bitmap transform that scales an image to fit centred within the requested size through
 * BitmapScaling.fitCenter, identifying itself to caches by a fixed byte key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class FitCenterTransform
        extends BitmapTransformer {
    public static final byte[] idBytes;

    public FitCenterTransform() {
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        digest.update(FitCenterTransform.idBytes);
    }

    @Override
    public Bitmap transform(BitmapStore pool, Bitmap bitmap, int outWidth, int outHeight) {
        return BitmapScaling.fitCenter(pool, bitmap, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal because the transform has no state; hashCode returns a fixed
        // constant to match.
        return o instanceof FitCenterTransform;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }

    static {
        // Key bytes fed to the cache digest in updateDigest, encoded with CacheKey.CHARSET.
        idBytes = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.CHARSET);
    }
}
