/*
 * Immutable set that keeps its elements in an array for iteration and copying, and in an
 * open-addressed hash table used only by contains. Lookups start at the smeared hash of the
 * element masked by hashMask. The hash code is supplied by the caller rather than computed. EMPTY
 * has no table, so contains on it returns false.
 */
package unnamed;

import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class HashedArraySet<E>
        extends ReadOnlySet<E> {
    public static final HashedArraySet<Object> EMPTY = new HashedArraySet<Object>(new Object[0], 0, null, 0, 0);

    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] hashTable;
    public final transient int hashMask;
    /**
     * Count of elements in use; copyIntoArray, asList and size use this count rather than
     * elements.length.
     */
    public final transient int elementCount;

    public HashedArraySet(Object[] elements, int hashCodeValue, Object[] hashTable, int hashMask, int elementCount) {
        this.elements = elements;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.hashCodeValue = hashCodeValue;
        this.elementCount = elementCount;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int copyIntoArray(Object[] dst, int offset) {
        System.arraycopy(this.elements, 0, dst, offset, this.elementCount);
        // Returns the next free index in dst, e.g. offset 2 with 3 elements gives 5.
        return offset + this.elementCount;
    }

    @Override
    public final ReadOnlyIterator<E> createIterator() {
        return (ReadOnlyIterator<E>) listView().iterator();
    }

    @Override
    public final Object[] getInternalArray() {
        return this.elements;
    }

    @Override
    public final int getInternalLength() {
        return this.elementCount;
    }

    @Override
    public final boolean isHashed() {
        return false;
    }

    @Override
    public final ReadOnlyList<E> asList() {
        return ReadOnlyList.fromArray(this.elements, this.elementCount);
    }

    @Override
    public final boolean contains(@NullableDecl Object o) {
        Object[] table = this.hashTable;
        // A null element, or a missing table as in EMPTY, can never be found.
        if (o == null || table == null) {
            return false;
        }
        int i = HashSmear.smearedHash(o);
        int mask = this.hashMask;
        // open-addressing probe until an empty slot or a match is found
        for (;;) {
            // Masking on each step wraps the probe back to the start of the table; a miss ends
            // only when a null slot is reached, so the table must keep at least one empty slot.
            i &= mask;
            Object candidate = table[i];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(o)) {
                return true;
            }
            i++;
        }
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final Iterator<E> iterator() {
        return createIterator();
    }

    @Override
    public final int size() {
        return this.elementCount;
    }
}
