package unnamed;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes a source of type T into a resource of type Z; handles is meant to be checked before
 * decode for that source.
 */
public interface ResourceDecoder<T, Z> {
    /**
     * Returns {@code true} if this decoder is able to decode the data from the given source, and
     * {@code false} otherwise.
     *
     * @param source the source to check
     * @param options options for the decode operation
     * @return {@code true} if this decoder can decode data from the source, and {@code false}
     *         otherwise.
     */
    boolean handles(T source, Options options) throws IOException;

    /**
     * Decodes data from the given source into a resource.
     *
     * @param source the source to decode
     * @param width The requested width of the resource after decoding
     * @param height The requested height of the resource after decoding
     * @param options options for the decode operation
     */
    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
