/*
 * Turns a ByteBuffer into an InputStream view and passes it to Glide's Downsampler, which decodes
 * and scales a Bitmap resource; whether a buffer is accepted is also left to the Downsampler.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Decodes {@link Bitmap}s from {@link ByteBuffer}s.
 */
public
class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
    public final Downsampler downsampler;

    public
    ByteBufferBitmapDecoder(Downsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public
    Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options)
            throws IOException {
        // Glide's ByteBufferUtil reads the buffer from its current position, so the caller's
        // position decides where decoding starts.
        InputStream is = ByteBufferUtil.toStream(source);
        // Width and height are the requested target size.
        return downsampler.decode(is, width, height, options);
    }

    @Override
    public
    boolean handles(ByteBuffer source, Options options) {
        return downsampler.handles(source);
    }
}
