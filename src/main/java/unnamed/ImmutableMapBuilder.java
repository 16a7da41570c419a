/*
 * Turns the builder's map of keys to value collections into an immutable map from each key to a
 * value set. A value collection is reused when it is a FrozenCollection that is neither a
 * SortedSet nor a partial view. Any other value collection is copied into a deduplicated
 * open-addressing hash set, a singleton or the empty set. Keys whose set ends up empty are
 * skipped, keys and sets are stored alternately in a flat array, and the total number of values is
 * passed along with the map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.SortedSet;

public final class ImmutableMapBuilder<K, V> extends ImmutableMultimapBuilder<K, V> {

    /** Returns a newly-created immutable map. */
    public final BaseImmutableMap<K, V> build() {
        Collection mapEntries = builderMap.entrySet();
        if (mapEntries.isEmpty()) {
            // With no keys at all, the shared empty instance is returned and nothing is allocated.
            return (BaseImmutableMap<K, V>) EmptyImmutableMap.INSTANCE;
        }
        int size = mapEntries.size();
        EntryBuilder entryBuilder = new EntryBuilder<>(size);
        int totalSize = 0;
        for (Map.Entry entry : (Collection<Map.Entry>) mapEntries) {
            Object key = entry.getKey();
            Collection valueCollection = (Collection) entry.getValue();
            FrozenCollection immutableValueCollection;
            // Reuse an unsorted, non-partial immutable collection; otherwise build a deduplicated hashed copy
            if (!(valueCollection instanceof FrozenCollection)
                    || valueCollection instanceof SortedSet
                    || (immutableValueCollection = (FrozenCollection) valueCollection).isPartialView()) {
                // The copied array doubles as the output: unique elements are compacted to its
                // front in order of first appearance.
                Object[] elements = valueCollection.toArray();
                int length = elements.length;
                while (true) {
                    if (length != 0) {
                        if (length != 1) {
                            int tableSize = FrozenSet.chooseTableSize(length);
                            Object[] table = new Object[tableSize];
                            // tableSize - 1 works as a mask only if chooseTableSize returns a
                            // power of two.
                            int mask = tableSize - 1;
                            int readIndex = 0;
                            int hashCodeSum = 0;
                            int uniqueCount = 0;
                            while (readIndex < length) {
                                // A null element is rejected along with its position.
                                Object element = ElementChecks.checkNotNull(elements[readIndex], readIndex);
                                int hashCode = element.hashCode();
                                // Probing is linear: it starts at the smeared hash and steps by
                                // one until it finds either an empty slot or an equal element.
                                int probe = HashSmear.smear(hashCode);
                                while (true) {
                                    int bucket = probe & mask;
                                    Object existing = table[bucket];
                                    if (existing == null) {
                                        elements[uniqueCount] = element;
                                        table[bucket] = element;
                                        hashCodeSum += hashCode;
                                        uniqueCount++;
                                    } else if (!existing.equals(element)) {
                                        probe++;
                                        continue;
                                    }
                                    readIndex++;
                                    break;
                                }
                            }
                            // Clears the slots left behind by compaction so that the array holds
                            // no stale references.
                            Arrays.fill(elements, uniqueCount, length, null);
                            // If every element equals the first, the result is a singleton that
                            // keeps the hash sum already computed.
                            if (uniqueCount == 1) {
                                Object single = elements[0];
                                immutableValueCollection = new SingletonImmutableSet<>(single, hashCodeSum);
                                break;
                            }
                            // Too many duplicates for this table size: rebuild with the smaller count
                            if (FrozenSet.chooseTableSize(uniqueCount) < tableSize / 2) {
                                // The loop restarts over the first uniqueCount slots, which now
                                // hold exactly the unique elements, so it builds a smaller table.
                                length = uniqueCount;
                                continue;
                            }
                            int arrayLength = elements.length;
                            // The array is trimmed only when under three quarters of it is used.
                            // For example, a length of 8 gives a limit of 4 + 2 = 6, so 5 unique
                            // elements are copied and 6 keep the full array.
                            if (uniqueCount < (arrayLength >> 1) + (arrayLength >> 2)) {
                                elements = Arrays.copyOf(elements, uniqueCount);
                            }
                            immutableValueCollection = new HashedArraySet<>(elements, hashCodeSum, table, mask, uniqueCount);
                            break;
                        }
                        Object single = elements[0];
                        immutableValueCollection = new SingletonImmutableSet<>(single);
                        break;
                    }
                    immutableValueCollection = HashedArraySet.EMPTY;
                    break;
                }
            }
            // Keys whose value set is empty are never stored and add nothing to totalSize.
            if (!immutableValueCollection.isEmpty()){
                // Each entry takes two slots, its key and its value set.
                int requiredEntrySize = (entryBuilder.size + 1) << 1;
                if (requiredEntrySize > entryBuilder.entries.length) {
                    int newBufferSize = entryBuilder.entries.length;
                    // A negative requirement means the doubling overflowed an int.
                    if (requiredEntrySize < 0) {
                        throw new AssertionError("cannot store more than MAX_VALUE elements");
                    }
                    // careful with overflow
                    int newCapacity = newBufferSize + (newBufferSize >> 1) + 1;
                    if (newCapacity < requiredEntrySize){
                        newCapacity = Integer.highestOneBit(requiredEntrySize - 1) << 1;
                    }
                    if (newCapacity < 0) {
                        newCapacity = Integer.MAX_VALUE;
                    }
                    entryBuilder.entries = Arrays.copyOf(entryBuilder.entries, newCapacity);
                    // Reset after every copy and set back to true just before the array is handed
                    // to RegularImmutableMap.create.
                    entryBuilder.entriesUsedExclusively = false;
                }
                EntryChecks.checkEntryNotNull(key, immutableValueCollection);
                // Key i sits at index 2i and its value set at 2i + 1.
                entryBuilder.entries[entryBuilder.size * 2] = key;
                entryBuilder.entries[(entryBuilder.size * 2) + 1] = immutableValueCollection;
                entryBuilder.size++;
                totalSize += immutableValueCollection.size();
            }
        }
        entryBuilder.entriesUsedExclusively = true;
        // The entry count is passed separately because the array may have unused trailing slots.
        return new BaseImmutableMap<>(RegularImmutableMap.create(entryBuilder.size, entryBuilder.entries), totalSize, null);
    }
}
