/*
 * Lets subclasses supply bytes as primitives through nextByte; next boxes each one, and remove is
 * always unsupported.
 */
package unnamed;

import java.util.Iterator;

/** Iterates bytes without boxing; next boxes nextByte. */
public abstract class ByteIterator implements Iterator<Byte> {
    public abstract byte nextByte();

    @Override
    public final Byte next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
