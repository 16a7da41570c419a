package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.Options;

/**
 * A {@link SourceDecoder} for {@link InputStream}s that reads the stream fully
 * and hands the bytes to a {@link ByteBuffer} decoder.
 */
public class StreamGifDecoder implements SourceDecoder<InputStream, AnimatedFrameDrawable> {
    public final SourceDecoder<ByteBuffer, AnimatedFrameDrawable> byteBufferDecoder;
    public final List<HeaderParser> parsers;
    public final BytePool byteArrayPool;

    public StreamGifDecoder(
            List<HeaderParser> parsers,
            SourceDecoder<ByteBuffer, AnimatedFrameDrawable> byteBufferDecoder,
            BytePool byteArrayPool
    ) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    /**
     * Returns {@code true} if the options don't set {@link GifDecodeOptions#DISABLED}
     * and the parsers detect a GIF in the source.
     */
    @Override
    public boolean handles(
            InputStream source, Options options
    ) throws IOException {
        // Checked first so that a disabled decoder never reads the stream to sniff its header.
        return !options.get(GifDecodeOptions.DISABLED).booleanValue()
                && HeaderParsers.getType(parsers, source, byteArrayPool) == HeaderParser.ImageKind.GIF;

    }

    /**
     * The wrapped decoder doesn't accept {@link InputStream} so we must read the
     * {@link InputStream} fully and then treat like a {@link ByteBuffer}.
     *
     * @param source An {@link InputStream}.
     * @return the bytes read, or {@code null} if reading fails.
     */
    public static byte[] toBytes(InputStream source) {
        // Copies the stream in 16384-byte chunks. The output buffer starts at the same size and
        // grows as needed.
        final int bufferSize = 16384;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bufferSize);
        try {
            byte[] data = new byte[bufferSize];
            int nRead;
            // read returns -1 only at end of stream. A read of zero bytes just loops again.
            while ((nRead = source.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }
            buffer.flush();
        } catch (IOException e) {
            // A read failure discards any partial data, so decode returns null instead of
            // throwing.
            return null;
        }
        return buffer.toByteArray();
    }

    @Override
    public DecodedResource<AnimatedFrameDrawable> decode(
            InputStream source,
            int width,
            int height,
            Options options) throws IOException {
        byte[] data = toBytes(source);
        // Null means the stream could not be read, so there is no result.
        if (data == null) {
            return null;
        }
        // Wraps the array without copying. Position starts at 0 and the limit equals the number of
        // bytes read.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        return byteBufferDecoder.decode(byteBuffer, width, height, options);
    }
}
