package unnamed;

/** An immutable set backed by an array; listView is its elements as a list, made once. */
public abstract class ReadOnlySet<E> extends FrozenSet<E> {
    public transient ReadOnlyList<E> list;

    public abstract int getOffset();

    public abstract boolean isPartialView();

    public abstract int copyIntoArray(Object[] dst, int offset);

    public abstract ReadOnlyIterator<E> createIterator();

    public abstract Object[] getInternalArray();

    public abstract int getInternalLength();

    public abstract boolean isHashed();

    public abstract ReadOnlyList<E> asList();

    public ReadOnlyList<E> listView() {
        if (list == null) {
            list = asList();
        }
        return list;
    }
}
