package unnamed;

/** Hands out pooled objects and takes them back. */
public interface Cursor2<T> {
    T next();

    boolean accepts(T obj);
}
