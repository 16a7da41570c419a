/*
 * Iterates a SortedFieldMap by first walking its indexed entry list and then its overflow map's
 * entries through an iterator created only when needed. index holds the last returned list
 * position, starting at -1. canRemove permits a single remove after each next.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class SortedMapIterator implements Iterator {
    public Iterator overflowIterator;
    public boolean canRemove;
    public final SortedFieldMap owner;
    public int index;

    public SortedMapIterator(SortedFieldMap qn) {
        this.owner = qn;
        this.index = -1;
    }

    public final Iterator getOverflowIterator() {
        if (this.overflowIterator == null) {
            this.overflowIterator = SortedFieldMap.getOverflowEntries(this.owner).entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        // The overflow map's emptiness is checked first, so an empty overflow never forces the
        // overflow iterator to be created.
        return this.index + 1 < SortedFieldMap.getEntryList(this.owner).size() || (SortedFieldMap.getOverflowEntries(this.owner).isEmpty() ^ true) && getOverflowIterator().hasNext();
    }

    @Override
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        if (i < SortedFieldMap.getEntryList(this.owner).size()) {
            return (Map.Entry) SortedFieldMap.getEntryList(this.owner).get(this.index);
        }
        // Once the index passes the list's end, entries come from the overflow iterator.
        return (Map.Entry) getOverflowIterator().next();
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            // Removal requires the map to be mutable, and this check happens before anything is
            // removed.
            SortedFieldMap.ensureMutable(this.owner);
            if (this.index < SortedFieldMap.getEntryList(this.owner).size()) {
                SortedFieldMap qn = this.owner;
                int i = this.index;
                // Steps index back so the following next() reads the same position again. For
                // example, after next() returned position 2, remove sets index to 1 and next()
                // then reads position 2.
                this.index = i - 1;
                SortedFieldMap.removeEntryAt(qn, i);
                return;
            }
            getOverflowIterator().remove();
            return;
        }
        throw new IllegalStateException("remove() was called before next()");
    }

    /**
     * The access argument is ignored; this behaves like the single-argument constructor.
     */
    public SortedMapIterator(SortedFieldMap qn, SortedFieldMapAccess access) {
        this(qn);
    }
}
