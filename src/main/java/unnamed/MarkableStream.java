/*
 * Glide's buffered stream, taking its buffer from the given ArrayPool, so callers can mark and
 * reset over the wrapped input.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/** A buffered stream that supports mark/reset: Glide's RecyclableBufferedInputStream. */
public class MarkableStream extends RecyclableBufferedInputStream {
    public MarkableStream(InputStream in, ArrayPool arrayPool) {
        super(in, arrayPool);
    }
}
