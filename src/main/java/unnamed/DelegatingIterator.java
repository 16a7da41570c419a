/*
 * An iterator that forwards hasNext and next to a wrapped iterator and acts as empty when none is
 * set.
 */
package unnamed;

import java.util.Iterator;

public class DelegatingIterator implements Iterator {
    public Iterator delegate = null;

    public boolean hasNext() {
        if (this.delegate != null) {
            return this.delegate.hasNext();
        }
        return false;
    }

    public Object next() {
        if (this.delegate != null) {
            return this.delegate.next();
        }
        // With no delegate, next returns null.
        return null;
    }

    public void remove() {
        // Removal is refused even when the delegate could support it.
        throw new UnsupportedOperationException("Remove operation is not supported");
    }

    public DelegatingIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    public DelegatingIterator() {
    }
}
