package unnamed;

import java.util.NoSuchElementException;

/** An iterator over one element. */
public final class pd3<E> extends ne3<E> {
    public final E element;
    public boolean done;

    public pd3(E element) {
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
