/*
 * Iterates the entries of a SortedFieldMap: first every entry of its backing map, then its entry
 * list from last to first. The backing map's iterator is created on first use, and index counts
 * down from the list size, so hasNext stays true until both sources are used up.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public int index;
    public final SortedFieldMap map;
    public Iterator mapIterator;

    public MapEntryIterator(SortedFieldMap map) {
        this.map = map;
        this.index = SortedFieldMap.entryList(this.map).size();
    }

    public final Iterator getMapIterator() {
        if (this.mapIterator == null) {
            this.mapIterator = SortedFieldMap.backingMap(this.map).entrySet().iterator();
        }
        return this.mapIterator;
    }

    public final boolean hasNext() {
        int i = this.index;
        return (i > 0 && i <= SortedFieldMap.entryList(this.map).size()) || getMapIterator().hasNext();
    }

    public final Object next() {
        return getMapIterator().hasNext() ? (Map.Entry) getMapIterator().next() : (Map.Entry) SortedFieldMap.entryList(this.map).get(--this.index);
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public MapEntryIterator(SortedFieldMap map, ConstructorTag tag) {
        this(map);
    }
}
