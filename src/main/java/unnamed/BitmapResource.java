/*
 * Wraps a decoded Bitmap together with the pool it came from so Glide can treat it as a sized
 * resource. Recycling returns the bitmap to that pool for reuse.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapResource implements Resource<Bitmap>, Releasable {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    /**
     * A null bitmap yields null here, while the constructor rejects it through its null check.
     */
    public static BitmapResource wrap(final Bitmap bitmap, final BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    public BitmapResource(final Bitmap bitmap, final BitmapPool bitmapPool) {
        this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.bitmapPool = Preconditions.checkNotNull(bitmapPool, "BitmapPool must not be null");
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return this.bitmap;
    }

    @Override
    public int getSize() {
        return Util.getBitmapSize(this.bitmap);
    }

    @Override
    public void recycle() {
        // Once put back, the pool may hand this bitmap to another decode, so the resource must not
        // be used after this.
        this.bitmapPool.put(this.bitmap);
    }

    @Override
    public void release() {
        // prepareToDraw lets Android prepare the bitmap for drawing ahead of the first draw.
        this.bitmap.prepareToDraw();
    }
}
