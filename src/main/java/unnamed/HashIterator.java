package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the entries of an {@link ArrayBackedHashMap} by index.
 */
public abstract class HashIterator<T> implements Iterator<T> {

    /**
     * The next entry to return, or -1 for no such entry.
     */
    public int nextIndex;

    /**
     * The last entry returned, or -1 if no such entry exists.
     */
    public int currentIndex;

    /**
     * The modification count for the iteration. The iteration is invalid if the modification count of the backing map
     * falls out of sync with this one.
     */
    public int expectedModCount;

    public HashIterator(ArrayBackedHashMap backingMap) {
        this.map = backingMap;
        // A value of -1 means the map has no entries, so hasNext is false at once.
        nextIndex = backingMap.firstIndex();
        currentIndex = -1;
        // Snapshot of the map's modification count. A change not made through this iterator makes
        // the next call throw.
        expectedModCount = ArrayBackedHashMap.getMetadata(backingMap);
    }

    public final ArrayBackedHashMap map;

    /**
     * Throws if the modification count of the backing map does not match the expected modification count.
     */
    public final void checkForComodification() {
        if (ArrayBackedHashMap.getMetadata(map) != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return nextIndex >= 0;
    }

    @Override
    public T next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        currentIndex = nextIndex;
        T result = output(currentIndex);
        // Advances only after output has read the index just returned.
        nextIndex = map.successorIndex(nextIndex);
        return result;
    }

    /**
     * Gets the result of the iteration.
     *
     * @param index The index of the last element returned by {@link #next()}.
     */
    public abstract T output(int index);

    @Override
    public void remove() {
        checkForComodification();
        Checks.checkState(currentIndex >= 0, "no calls to next() since the last call to remove()");
        // Bumped before the removal so the count still matches the map after this iterator's own
        // remove.
        expectedModCount += 32;
        map.remove(map.keys[currentIndex]);
        // Recomputes nextIndex from the removed index, since removing an entry can change which
        // index comes next.
        nextIndex = ArrayBackedHashMap.decrement(nextIndex, currentIndex);
        // Cleared so that a second remove without a call to next fails the state check.
        currentIndex = -1;
    }
}
