/*
 * Shows an EntrySetView's flat key/value array as a read-only list of immutable entries. Each get
 * creates a new entry, and the size comes from the owner.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapEntryList extends ImmutableList {

        public final EntrySetView owner;

        public MapEntryList(EntrySetView owner) {
            this.owner = owner;
        }

        @Override
        public final boolean isPartialView() {
            return true;
        }

        @Override
        public final Object get(int index) {
            // The index is checked against the owner's entry count, not the array length, because
            // each entry takes two slots.
            Preconditions.checkElementIndex(index, owner.size);
            // Entries are stored flat as key, value pairs; for example index 2 reads slots 4 and
            // 5.
            return new AbstractMap.SimpleImmutableEntry(owner.alternatingKeysAndValues[index * 2], owner.alternatingKeysAndValues[index * 2 + 1]);
        }

        @Override
        public final int size() {
            return owner.size;
        }
    }
