/*
 * Each method passes the tag through prefixTag, which puts "TransportRuntime." in front of it.
 * debug, info and warn also run fmt with their arguments through String.format, so a malformed
 * pattern or mismatched argument throws an IllegalFormatException.
 */
package unnamed;

/** Transport logging. */
public final class TransportLogger {

    public static void debug(String tag, String fmt, Object arg) {
        prefixTag(tag);
        String.format(fmt, arg);
    }

    public static void info(String tag, String fmt, Object... args) {
        prefixTag(tag);
        String.format(fmt, args);
    }

    public static void error(String tag, String fmt, Throwable e) {
        prefixTag(tag);
    }

    public static String prefixTag(String tag) {
        return "TransportRuntime." + tag;
    }

    public static void warn(String tag, String fmt, Object arg) {
        prefixTag(tag);
        String.format(fmt, arg);
    }

    public static void trace(String tag, String fmt) {
        prefixTag(tag);
    }
}
