/*
 * Checks an iterator position, where size itself is valid as the place after the last element.
 */
package unnamed;

/** Position checks of the list iterators. */
public final class IndexChecks {
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + " out of size " + size);
        }
        return index;
    }
}
