/*
 * Decodes a bitmap from an input stream through Glide's Downsampler. The source is layered as a
 * MarkableStream (reused if the source already is one), then an exception-catching stream, then a
 * mark-enforcing stream. DecodeCallbacks shares the buffered stream and the catcher with the
 * downsampler. Once bounds are read it fixes the mark limit, and on completion it rethrows any
 * read error the catcher absorbed. Wrappers created here are released in a finally block whatever
 * the outcome.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.util.ExceptionCatchingInputStream;

public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final Downsampler downsampler;

    public final ArrayPool arrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool arrayPool) {
        this.downsampler = downsampler;
        this.arrayPool = arrayPool;
    }

    @Override
    public Resource<Bitmap> decode(InputStream source, int width, int height,
            Options options)
            throws IOException {
        final MarkableStream bufferedStream;
        final boolean ownsBufferedStream;
        if (source instanceof MarkableStream) {
            // The caller already buffered the stream and owns it, so it is not released here.
            bufferedStream = (MarkableStream) source;
            ownsBufferedStream = false;
        } else {
            // This wrapper is created here with buffers from arrayPool, so ownership is recorded
            // and it is released after decoding.
            bufferedStream = new MarkableStream(source, arrayPool);
            ownsBufferedStream = true;
        }

        // The catcher records read errors instead of throwing them, so the decode can finish and
        // onDecodeComplete can surface the stored error afterwards.
        ExceptionCatchingInputStream exceptionCatcher =
                ExceptionCatchingInputStream.obtain(bufferedStream);
        MarkEnforcingStream invalidatingStream = new MarkEnforcingStream(exceptionCatcher);
        StreamBitmapDecoder.DecodeCallbacks callbacks =
                new StreamBitmapDecoder.DecodeCallbacks(bufferedStream, exceptionCatcher);
        try {
            return downsampler.decode(invalidatingStream, width, height, options, callbacks);
        } finally {
            // The catcher comes from obtain and goes back through release even when decode throws.
            exceptionCatcher.release();

            if (ownsBufferedStream) {
                bufferedStream.release();
            }
        }
    }

    @Override
    public boolean handles(InputStream source, Options options) {
        // Only the downsampler decides whether the stream is handled, and the options are not
        // consulted.
        return downsampler.handles(source);
    }

    public static class DecodeCallbacks implements Downsampler.DecodeCallbacks {
        public final MarkableStream stream;
        public final ExceptionCatchingInputStream exceptionCatcher;

        public DecodeCallbacks(MarkableStream stream, ExceptionCatchingInputStream exceptionCatcher) {
            this.stream = stream;
            this.exceptionCatcher = exceptionCatcher;
        }

        @Override
        public void onObtainBounds() {
            stream.fixMarkLimit();
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) {
            // A stored exception means some read failed during decoding. The bitmap is returned to
            // the pool before the error propagates, so it does not leak.
            IOException e = exceptionCatcher.getException();
            if (e != null) {
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw sneakyThrow(e);
            }
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original checked exception escapes
            // unchanged. The RuntimeException return type only lets callers write throw.
            throw (T) thrown;
        }
    }
}
