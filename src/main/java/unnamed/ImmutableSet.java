package unnamed;

/**
 * An immutable set: isHashCodeFast tells whether its hash code is cheap, unmodifiableIterator
 * iterates, isPartialView tells whether it is a partial view, asList lists its elements,
 * copyIntoArray copies them into an array at an offset and returns the next offset.
 */
public abstract class ImmutableSet<E> extends FrozenSet<E> {
    public abstract boolean isHashCodeFast();

    public abstract UnmodifiableIterator<E> unmodifiableIterator();

    public abstract boolean isPartialView();

    public abstract WrappedImmutableList<E> asList();

    public abstract int copyIntoArray(Object[] objArr, int i);
}
