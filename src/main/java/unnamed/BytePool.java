package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/** A pool of byte arrays: Glide's ArrayPool. */
public interface BytePool extends ArrayPool {
}
