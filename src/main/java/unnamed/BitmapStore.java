package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Where bitmaps are reused from: Glide's BitmapPool. */
public interface BitmapStore extends BitmapPool {
}
