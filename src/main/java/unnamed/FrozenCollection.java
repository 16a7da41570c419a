package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/** A collection that cannot be changed. */
public abstract class FrozenCollection<E> extends AbstractCollection<E> {
    /** Whether this collection is a view over part of a larger one. */
    public boolean isPartialView() {
        return false;
    }

    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
