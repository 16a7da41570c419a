/*
 * Encodes a BitmapDrawable by wrapping the drawable's Bitmap in a BitmapResource bound to the pool
 * and passing it to the wrapped Bitmap encoder. That delegate also chooses the encode strategy, so
 * both the strategy and the success result come from it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.ResourceEncoder;

public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
    public final BitmapPool pool;
    public final ResourceEncoder<Bitmap> bitmapEncoder;

    public BitmapDrawableEncoder(BitmapPool pool, ResourceEncoder<Bitmap> bitmapEncoder) {
        this.pool = pool;
        this.bitmapEncoder = bitmapEncoder;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        return bitmapEncoder.getEncodeStrategy(options);
    }

    @Override
    public boolean encode(Resource<BitmapDrawable> data, File file, Options options) {
        // A fresh BitmapResource is built on every call, so the delegate only ever receives a
        // Bitmap resource, never the drawable.
        return bitmapEncoder.encode(
                new BitmapResource(data.get().getBitmap(), pool), file, options);
    }
}
