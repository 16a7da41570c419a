/*
 * Reads protocol-buffer input from a slice of an array, tracking the read position, the end of the
 * slice and a nested limit that pushLimit narrows.
 */
package unnamed;

/** A CodedInput over a byte array range, keeping the current limit. */
public final class ByteArrayCodedInput extends CodedInput {
    public final byte[] buffer;
    public final boolean immutable;
    public int pos;
    public int limit;
    /**
     * Integer.MAX_VALUE means no limit has been pushed.
     */
    public int currentLimit = Integer.MAX_VALUE;

    public ByteArrayCodedInput(byte[] buffer, int offset, int length, boolean immutable, CodedInputAccess access) {
        super(access);
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
        this.immutable = immutable;
    }

    @Override
    public int pushLimit(int length) throws ParseException2 {
        if (length < 0) {
            throw new ParseException2("CodedInput encountered an embedded string or message which claimed to have negative size.");
        }
        // A nested length may only narrow the limit: at pos 10 under a limit of 50, a length of 30
        // sets 40, while a length of 45 would give 55 and throw.
        int newLimit = pos + length;
        int oldLimit = currentLimit;
        if (newLimit > oldLimit) {
            throw new ParseException2("While parsing a protocol message, the input ended unexpectedly.");
        }
        currentLimit = newLimit;
        // The old limit is returned so the caller can put it back once the nested part is read.
        return oldLimit;
    }

    @Override
    public int getBytesUntilLimit() {
        // Returns -1 while no limit is set.
        return currentLimit == Integer.MAX_VALUE ? -1 : currentLimit - pos;
    }
}
