package unnamed;

public final class ColorUtil {

    /**
     * Returns the color with its alpha channel replaced, e.g. withAlpha(Color.BLACK, 127) is
     * 0x7F000000.
     */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
