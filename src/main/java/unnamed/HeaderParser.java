package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

/** Reads an image's type from its header: Glide's ImageHeaderParser. */
public interface HeaderParser extends ImageHeaderParser {
    /** The image kinds, named as Glide's ImageHeaderParser.ImageType. */
    enum ImageKind {
        GIF,
        JPEG,
        RAW,
        PNG_A,
        PNG,
        WEBP_A,
        WEBP,
        UNKNOWN
    }
}
