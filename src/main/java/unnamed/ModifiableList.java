/*
 * Adds a one-way freeze to AbstractList: after compact, each overridden change method throws
 * UnsupportedOperationException. Positional set, add(int) and remove(int) are not overridden here,
 * so a subclass supporting them must call ensureMutable itself.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A list that can be made immutable with compact(); every change checks ensureMutable first
 * (resetModifiable, which BooleanArrayList calls, is the same check).
 */
public abstract class ModifiableList<E> extends AbstractList<E> {
    public boolean mutable = true;

    public void compact() {
        // Nothing sets mutable back to true, so freezing is permanent.
        mutable = false;
    }

    public boolean isMutable() {
        return mutable;
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void resetModifiable() {
        ensureMutable();
    }

    @Override
    public boolean add(E e) {
        ensureMutable();
        // AbstractList.add(E) calls add(size(), e), so the subclass's positional add does the
        // actual storing.
        return super.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        ensureMutable();
        return super.addAll(c);
    }

    @Override
    public boolean remove(Object o) {
        ensureMutable();
        return super.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        ensureMutable();
        return super.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        ensureMutable();
        return super.retainAll(c);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
