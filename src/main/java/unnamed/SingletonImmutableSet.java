/*
 * An immutable set of exactly one element. Size is always 1, and contains, iteration, the list
 * view and array copying all work on that single element. The hash is taken from the element on
 * first request and cached in a field, where zero means not yet computed.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
    public final transient E element;
    public transient int hashCodeCache;

    public SingletonImmutableSet(E o) {
        this.element = Preconditions.checkNotNull(o);
    }

    /**
     * Stores the element and the hash exactly as given, without passing the element through
     * Preconditions.checkNotNull as the one-argument constructor does.
     */
    public SingletonImmutableSet(E o, int i) {
        this.element = o;
        this.hashCodeCache = i;
    }

    @Override
    public final boolean isHashCodeFast() {
        // Zero stands for no cached hash, so an element whose hash is zero is rehashed on every
        // call and never reports a fast hash.
        return this.hashCodeCache != 0;
    }

    @Override
    public final UnmodifiableIterator<E> unmodifiableIterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final WrappedImmutableList<E> asList() {
        return WrappedImmutableList.of(this.element);
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        // Writes the element at index i and returns i + 1 as the next free slot. The array must
        // have room at i.
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        int i = this.hashCodeCache;
        if (i != 0) {
            return i;
        }
        int hashCode = this.element.hashCode();
        this.hashCodeCache = hashCode;
        return hashCode;
    }

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String obj = this.element.toString();
        // Capacity is the text length plus two for the brackets; for an element printing as ab,
        // that is 4, giving [ab].
        int r1 = String.valueOf(obj).length() + 2;
        StringBuilder sb = new StringBuilder(r1);
        sb.append('[');
        sb.append(obj);
        sb.append(']');
        return sb.toString();
    }
}
