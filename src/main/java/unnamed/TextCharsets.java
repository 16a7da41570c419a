package unnamed;

import java.nio.charset.Charset;

/** The charset line readers accept. */
public final class TextCharsets {
    public static final Charset DEFAULT_CHARSET = Charset.forName("US-ASCII");
}
