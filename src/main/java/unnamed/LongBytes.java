package unnamed;

/**
 * Longs as bytes, least significant first.
 */
public final class LongBytes {
    private LongBytes() {
    }

    public static byte[] toByteArray(long value) {
        byte[] bytes = new byte[8];
        new LongField(0, value, bytes);
        return bytes;
    }
}
