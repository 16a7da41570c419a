/*
 * Immutable map that stores its entries as key, value, key, value in one array and finds keys
 * through an open-addressing table of indexes into that array. create checks every entry for nulls
 * and duplicate keys, then builds the table, picking byte, short or int slots by table size. get
 * probes the same table with the same smeared hash and the same one-slot step. Maps with zero or
 * one entry carry no table, and the key, value and entry views all read from the shared array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Immutable map backed by an array of alternating keys and values and an
 * open-addressing index table of byte, short or int slots.
 */
public final class RegularImmutableMap<K, V> extends ReadOnlyMap<K, V> {

    // entries in insertion order, keys and values alternating
    public final transient Object[] alternatingKeysAndValues;
    // index table (byte[], short[] or int[]), or null
    public final transient Object hashTable;
    // number of entries
    public final transient int size;

    /**
     * Stores the references as given. The table must have been built for exactly the first size
     * entries of the array.
     */
    public RegularImmutableMap(Object hashTable, Object[] alternatingKeysAndValues, int size) {
        this.hashTable = hashTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.size = size;
    }

    @SuppressWarnings("unchecked")
    @NullableDecl
    @Override
    public final V get(@NullableDecl Object key) {
        final Object hashTable = this.hashTable;
        final Object[] alternatingKeysAndValues = this.alternatingKeysAndValues;
        final int size = this.size;

        if (key == null) {
            return null;
        } else if (size == 1) {
            return alternatingKeysAndValues[0].equals(key)
                    ? (V) alternatingKeysAndValues[1]
                    : null;
        } else if (hashTable == null) {
            return null;
        } else if (hashTable instanceof byte[]) {
            final byte[] hashTableBytes = (byte[]) hashTable;
            // h & mask picks a slot. For example, a table of length 8 gives mask 7, and a smeared
            // hash of 13 lands in slot 5.
            final int mask = hashTableBytes.length - 1;
            int h = HashMixer.smear(key.hashCode());
            for (int i = 0; ; i++) {
                int index = h & mask;
                // The slot is read unsigned, so the -1 filler written by create reads as 0xFF, the
                // empty marker.
                int cur = hashTableBytes[index] & 0xFF;
                if (cur == 0xFF) {
                    // create puts each key in the first free slot on its probe path, so reaching a
                    // free slot means the key is absent.
                    return null;
                } else if (alternatingKeysAndValues[cur].equals(key)) {
                    // cur is the even key position, so cur ^ 1 is the value right after it. For
                    // example, a key at 4 has its value at 5.
                    return (V) alternatingKeysAndValues[cur ^ 1];
                } else {
                    // This is linear probing. An absent key stops only at a free slot, so the
                    // table needs at least one free slot.
                    h++;
                }
            }
        } else if (hashTable instanceof short[]) {
            final short[] hashTableShorts = (short[]) hashTable;
            final int mask = hashTableShorts.length - 1;
            int h = HashMixer.smear(key.hashCode());
            for (int i = 0; ; i++) {
                int index = h & mask;
                // This is the same probe as the byte table, with 0xFFFF as the empty marker after
                // the unsigned read.
                int cur = hashTableShorts[index] & 0xFFFF;

                if (cur == 0xFFFF) {
                    return null;
                } else if (alternatingKeysAndValues[cur].equals(key)) {
                    return (V) alternatingKeysAndValues[cur ^ 1];
                } else {
                    h++;
                }
            }
        } else {
            final int[] hashTableInts = (int[]) hashTable;
            final int mask = hashTableInts.length - 1;
            int h = HashMixer.smear(key.hashCode());
            for (int i = 0; ; i++) {
                int index = h & mask;
                // Int slots need no unsigned masking, and -1 is the empty marker itself.
                int cur = hashTableInts[index];

                if (cur == -1) {
                    return null;
                } else if (alternatingKeysAndValues[cur].equals(key)) {
                    return (V) alternatingKeysAndValues[cur ^ 1];
                } else {
                    h++;
                }
            }
        }

    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final FrozenSet<K> createKeySet() {
        // Offset 0 picks the key positions of the alternating array; the values view uses offset
        // 1.
        return new KeySetView<>(this, new AlternatingElementList(alternatingKeysAndValues, 0, size));
    }

    @Override
    public final FrozenCollection<V> createValues() {
        return (FrozenCollection<V>) new AlternatingElementList(alternatingKeysAndValues, 1, size);
    }

    @Override
    public final FrozenSet<Map.Entry<K, V>> createEntrySet() {
        return new EntrySetView<>(this, alternatingKeysAndValues, 0, size);
    }

    /**
     * Reports the new entry together with the stored one at conflictingKeyIndex, whose value sits
     * at the next odd position.
     */
    public static IllegalArgumentException duplicateKeyException(
            Object key, Object value, Object[] alternatingKeysAndValues, int conflictingKeyIndex) {
        return new IllegalArgumentException(
                "Multiple entries with same key: "
                        + key
                        + "="
                        + value
                        + " and "
                        + alternatingKeysAndValues[conflictingKeyIndex]
                        + "="
                        + alternatingKeysAndValues[conflictingKeyIndex ^ 1]);
    }


    /**
     * n is the number of entries in use, and only the first 2n array positions are read.
     */
    public static <K, V> RegularImmutableMap<K, V> create(int n, Object[] alternatingKeysAndValues) {
        if (n == 0) {
            // Zero entries reuse the shared EMPTY instance.
            return (RegularImmutableMap<K, V>) EMPTY;
        } else if (n == 1) {
            EntryChecks.checkEntryNotNull(alternatingKeysAndValues[0], alternatingKeysAndValues[1]);
            // One entry gets no hash table, because get compares that key directly.
            return new RegularImmutableMap<K, V>(null, alternatingKeysAndValues, 1);
        }
        Checks.checkIndex(n, alternatingKeysAndValues.length >> 1);
        int tableSize = FrozenSet.chooseTableSize(n);
        Object hashTable = null;
        if (n == 1) {
            EntryChecks.checkEntryNotNull(alternatingKeysAndValues[0], alternatingKeysAndValues[1]);
        } else {
            int mask = tableSize - 1;
            // Slot width follows table size: up to 128 slots use bytes, up to 32768 use shorts,
            // and larger tables use ints. For example, a table size of 64 gives a byte table.
            if (tableSize <= 128) {
                // small enough to fit in a byte array
                byte[] table = new byte[tableSize];
                hashTable = table;
                // Every slot starts as -1, the empty marker.
                Arrays.fill(table, (byte) -1);
                for (int i = 0; i < n; i++) {
                    // The table stores the key's position in the alternating array, which is
                    // always even.
                    final int keyIndex = 2 * i;
                    final Object key = alternatingKeysAndValues[keyIndex];
                    final Object value = alternatingKeysAndValues[keyIndex ^ 1];
                    EntryChecks.checkEntryNotNull(key, value);
                    // Probing starts at the smeared hash and steps one slot at a time until a free
                    // slot turns up. Each step is masked so h stays in range.
                    for (int h = HashMixer.smear(key.hashCode()); ; h++) {
                        h &= mask;
                        int previousKeyIndex = table[h] & 0xFF;
                        if (previousKeyIndex == 0xFF) {
                            table[h] = (byte) keyIndex;
                            break;
                        } else if (alternatingKeysAndValues[previousKeyIndex].equals(key)) {
                            throw duplicateKeyException(
                                    key, value, alternatingKeysAndValues, previousKeyIndex);
                        }
                    }
                }
            } else if (tableSize <= 32768) {
                // small enough to fit in a short array
                short[] table = new short[tableSize];
                hashTable = table;
                // A short -1 reads back unsigned as 0xFFFF, the marker get checks for.
                Arrays.fill(table, (short) -1);
                for (int i = 0; i < n; i++) {
                    final int keyIndex = 2 * i;
                    final Object key = alternatingKeysAndValues[keyIndex];
                    final Object value = alternatingKeysAndValues[keyIndex ^ 1];
                    EntryChecks.checkEntryNotNull(key, value);
                    for (int h = HashMixer.smear(key.hashCode()); ; h++) {
                        h &= mask;
                        int previousKeyIndex = table[h] & 0xFFFF;
                        if (previousKeyIndex == 0xFFFF) {
                            table[h] = (short) keyIndex;
                            break;
                        } else if (alternatingKeysAndValues[previousKeyIndex].equals(key)) {
                            throw duplicateKeyException(
                                    key, value, alternatingKeysAndValues, previousKeyIndex);
                        }
                    }
                }
            } else {
                // Tables over 32768 slots store plain int positions, with -1 as empty.
                int[] table = new int[tableSize];
                hashTable = table;
                Arrays.fill(table, -1);
                for (int i = 0; i < n; i++) {
                    final int keyIndex = 2 * i;
                    final Object key = alternatingKeysAndValues[keyIndex];
                    final Object value = alternatingKeysAndValues[keyIndex ^ 1];
                    EntryChecks.checkEntryNotNull(key, value);
                    for (int h = HashMixer.smear(key.hashCode()); ; h++) {
                        h &= mask;
                        int previousKeyIndex = table[h];
                        if (previousKeyIndex == -1) {
                            table[h] = keyIndex;
                            break;
                        } else if (alternatingKeysAndValues[previousKeyIndex].equals(key)) {
                            throw duplicateKeyException(
                                    key, value, alternatingKeysAndValues, previousKeyIndex);
                        }
                    }
                }
            }
        }
        // The map keeps the caller's array itself rather than a copy, so the array must not be
        // changed afterwards.
        return new RegularImmutableMap<K, V>(hashTable, alternatingKeysAndValues, n);
    }

    /**
     * Shared empty instance with no table and size zero, so get returns null for every key.
     */
    public static final FrozenMap<Object, Object> EMPTY = new RegularImmutableMap<Object, Object>(null, new Object[0], 0);
}
