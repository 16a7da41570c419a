/*
 * Shared Charset instances are looked up by name once, when the class initializes. If the runtime
 * lacks any of these names, forName throws and the class fails to initialize.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CharsetConstants {
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
    public static final Charset UTF_16 = Charset.forName("UTF-16");
    public static final Charset UTF_16BE = Charset.forName("UTF-16BE");
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final Charset UCS_2 = Charset.forName("ISO-10646-UCS-2");
}
