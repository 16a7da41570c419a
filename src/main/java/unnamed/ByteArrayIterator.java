package unnamed;

import java.util.NoSuchElementException;

/**
 * An iterator over the bytes of a {@link ByteSequence}.
 */
public final class ByteArrayIterator extends ByteIterator {
    
    public final ByteSequence source;
    public int idx;
    public final int end;
    
    /**
     * Constructs an ByteArrayIterator.
     * @param src source from which to pull bytes
     */
    public ByteArrayIterator(ByteSequence src) {
        this.idx = 0;
        this.source = src;
        // The length is read once, so bytes added to the source later are not visited.
        this.end = src.getLength();
    }

    @Override
    public final byte nextByte() {
        // Checked before the increment, so a failed call leaves idx unchanged.
        if (idx >= end) throw new NoSuchElementException();
        final int idx2 = this.idx++;
        return source.byteAt(idx2);
    }

    @Override
    public final boolean hasNext() {
        return idx < end;
    }

}
