/*
 * Yields its one element exactly once, even if the element is null. done flips on the first next;
 * after that hasNext is false and next throws NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

/** An iterator over one element. */
public final class SingletonIterator<E> extends UnmodifiableIterator<E> {
    public final E element;
    public boolean done;

    public SingletonIterator(E element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public E next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
