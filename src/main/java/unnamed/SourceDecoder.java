package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.IOException;

/** A Glide ResourceDecoder whose result is a DecodedResource. */
public interface SourceDecoder<T, Z> extends ResourceDecoder<T, Z> {
    @Override
    DecodedResource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
