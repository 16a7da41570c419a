package unnamed;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

/** Options of GIF decoding, Glide's GifOptions. */
public final class GifDecodeOptions {
    public static final Option<Boolean> DISABLED = GifOptions.DISABLE_ANIMATION;
}
