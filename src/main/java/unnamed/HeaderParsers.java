package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** The image kind of a stream as the first parser that knows it says, by Glide's ImageHeaderParserUtils. */
public final class HeaderParsers {
    public static HeaderParser.ImageKind getType(List<HeaderParser> parsers, InputStream source, BytePool pool)
            throws IOException {
        List<ImageHeaderParser> glideParsers = new ArrayList<ImageHeaderParser>(parsers);
        ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(glideParsers, source, pool);
        return HeaderParser.ImageKind.valueOf(type.name());
    }
}
