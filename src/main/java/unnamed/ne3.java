package unnamed;

import java.util.Iterator;

/** An iterator that cannot remove. */
public abstract class ne3<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
