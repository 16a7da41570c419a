package unnamed;

import java.util.Iterator;

/** An iterator that cannot remove (obfuscated name). */
public abstract class ne3<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
