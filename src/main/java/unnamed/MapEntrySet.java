package unnamed;

import java.util.AbstractMap;

public final class MapEntrySet extends ImmutableList {

        public final FlatMap owner;

        public MapEntrySet(FlatMap owner) {
            this.owner = owner;
        }

        @Override
        public final boolean isPartialView() {
            return true;
        }

        @Override
        public final Object get(int index) {
            Preconditions.checkElementIndex(index, FlatMap.sizeOf(owner));
            // Entries are stored flat as key, value pairs; for example index 2 reads slots 4 and
            // 5.
            return new AbstractMap.SimpleImmutableEntry(FlatMap.getEntries(owner)[index * 2], FlatMap.getEntries(owner)[index * 2 + 1]);
        }

        @Override
        public final int size() {
            return FlatMap.sizeOf(owner);
        }
    }
