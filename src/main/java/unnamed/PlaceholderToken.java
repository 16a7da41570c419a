package unnamed;

/**
 * A formula attribute token written in place of a placeholder: a jump over the given distance
 * in bytes, either to the false branch of a condition or past the rest of it.
 */
public final class PlaceholderToken extends Token {
    public final boolean skip;
    public final int distance;

    public PlaceholderToken(boolean skip, int distance) {
        this.skip = skip;
        this.distance = distance;
    }

    /** The jump taken when the condition is false. */
    public static PlaceholderToken ofLength(int distance) {
        return new PlaceholderToken(false, distance);
    }

    /** The jump over the remaining branches. */
    public static PlaceholderToken ofBytes(int distance) {
        return new PlaceholderToken(true, distance);
    }

    /** A token id, an attribute byte and two bytes of distance. */
    @Override
    public int getEncodedSize() {
        return 4;
    }
}
