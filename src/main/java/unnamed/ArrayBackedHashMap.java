/*
 * Implements a hash map that keeps its entries in parallel keys, values and next arrays packed
 * from index 0. A separate bucket table holds the 1-based entry index of each chain's head, with 0
 * meaning the bucket is empty. Each next word stores the entry's hash bits above the bucket mask
 * together with the link to the following entry in the same bucket. put allocates lazily from the
 * expected size kept in metadata, rehashes through resizeTable and grows the entry arrays by half.
 * Once a bucket already holding nine entries gets another key, put switches to a LinkedHashMap
 * delegate, and get, put, remove, size and the iterators then forward to it.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ArrayBackedHashMap<K, V> extends AbstractMap<K, V> implements Serializable {
    // Bucket heads as byte[], short[] or int[]; replaced by a LinkedHashMap once a chain grows too long
    @NullableDecl public transient Object table;
    /**
     * Keys and values are indexed alike, with slots 0 to entryCount - 1 in use; put sets both to
     * null when a delegate takes over.
     */
    @NullableDecl public transient Object[] keys;
    /**
     * For each entry, the bits above the hash mask hold that part of the key's smeared hash, and
     * the bits under the mask hold the 1-based index of the next entry in the bucket, where 0 ends
     * the chain.
     */
    @NullableDecl public transient int[] next;
    @NullableDecl public transient Object[] values;
    /**
     * Counts the entries in the arrays; size() ignores it while a delegate is in use.
     */
    public transient int entryCount;
    // Holds the expected size until allocation; afterwards the low 5 bits are log2 of the bucket count
    // and the higher bits count modifications
    public transient int metadata;
    /**
     * The three views are created on first request and reused afterwards.
     */
    @NullableDecl public transient Set<K> keySetView;
    @NullableDecl public transient Set<Map.Entry<K, V>> entrySetView;
    @NullableDecl public transient Collection<V> valuesView;

    @NullableDecl
    public final Map<K, V> getDelegate() {
        // Non-null only after put has replaced the bucket table with a LinkedHashMap.
        return table instanceof Map ? (Map<K, V>) table : null;
    }

    public ArrayBackedHashMap() {
        Preconditions.checkArgument(true, "Expected size must be >= 0");
        // At this point metadata holds the expected size, which the first put reads to size the
        // entry arrays.
        metadata = IntRanges.constrainToRange(3, 1, 1073741823);
    }

    public final boolean isUninitialized() {
        // True before the first put and again after clear drops a delegate.
        return table == null;
    }

    public final void setMetadataBits(int mask) {
        // Stores the bit length of the mask in the low 5 bits. For example, mask 7 gives 32 - 29 =
        // 3, so hashMask later rebuilds (1 << 3) - 1 = 7.
        int bits = 32 - Integer.numberOfLeadingZeros(mask);
        metadata = HashTables.maskCombine(metadata, bits, 31);
    }

    public final void incrementModCount() {
        // Adding 32 never changes the low 5 bits, so the bucket count is preserved.
        metadata += 32;
    }

    public final int hashMask() {
        return (1 << (metadata & 31)) - 1;
    }

    public final int indexOf(@NullableDecl Object key) {
        if (isUninitialized()) return -1;

        // Must use the same smear as put, removeAt and resizeTable, or the lookup lands in the
        // wrong bucket.
        int hash = HashSmear.smearedHash(key);
        int mask = hashMask();
        int index = HashTables.tableGet(table, hash & mask);
        if (index == 0) return -1;

        // Comparing the stored high hash bits first skips equals calls on keys that only share a
        // bucket.
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        do {
            // Links are 1-based so that 0 can end a chain.
            int index2 = index - 1;
            int entry = next[index2];
            if ((entry & hashPrefixMask) == hashPrefix && ObjectEquality.equal(key, keys[index2])) {
                return index2;
            }
            index = entry & mask;
        } while (index != 0);
        return -1;
    }

    /**
     * Keeps the arrays dense by moving the last entry into the hole and then redirecting the
     * single link that pointed at it. It does not unlink the entry at index itself; removeEntry
     * calls HashTables.remove before calling it.
     */
    public final void removeAt(int index, int mask) {
        int lastIndex = size() - 1;
        if (index < lastIndex) {
            // Example: with five entries, removing index 1 moves the entry from slot 4 into slot
            // 1, so the link value 5 must become 2.
            Object lastKey = keys[index] = keys[lastIndex];
            values[index] = values[lastIndex];
            keys[lastIndex] = null;
            values[lastIndex] = null;
            next[index] = next[lastIndex];
            next[lastIndex] = 0;
            // Re-hashing the moved key finds its bucket, and the reference to it is either that
            // bucket's head or a link inside that bucket's chain.
            int hash = HashSmear.smearedHash(lastKey) & mask;
            int headIndex = HashTables.tableGet(table, hash);
            int oldIndex = lastIndex + 1;
            if (headIndex == oldIndex) {
                HashTables.tableSet(table, hash, index + 1);
            } else {
                // The moved entry is in this bucket's chain, so the walk stops at its predecessor,
                // whose low link bits are rewritten to the new 1-based slot.
                while (true) {
                    headIndex--;
                    int entry = next[headIndex];
                    int nextIndex = entry & mask;
                    if (nextIndex == oldIndex) {
                        next[headIndex] = HashTables.maskCombine(entry, index + 1, mask);
                        break;
                    }
                    headIndex = nextIndex;
                }
            }
        } else {
            // Removing the last slot needs no relinking, only clearing.
            keys[index] = null;
            values[index] = null;
            next[index] = 0;
        }
    }

    /**
     * Builds a bucket table of newSize and relinks every existing entry into it, rewriting the
     * next words in place; it returns the new mask, which callers must use from then on.
     */
    public final int resizeTable(int oldMask, int newSize, int targetHash, int targetEntry) {
        Object newTable = HashTables.createTable(newSize);
        int newMask = newSize - 1;
        // Seeding the pending entry as a head first means that rehashed entries are pushed in
        // front of it. It therefore ends at the tail of its chain, which matches the zero link
        // that put later writes for it.
        if (targetEntry != 0) HashTables.tableSet(newTable, targetHash & newMask, targetEntry + 1);

        Object oldTable = table;
        int[] oldNext = next;
        for (int tableIndex = 0; tableIndex <= oldMask; tableIndex++) {
            int oldEntry;
            // The loop step uses oldEntry, saved before the word is overwritten, so rewriting next
            // in place does not lose the old chain.
            for (int entry = HashTables.tableGet(oldTable, tableIndex); entry != 0; entry = oldEntry & oldMask) {
                int entryIndex = entry - 1;
                oldEntry = oldNext[entryIndex];
                // The old bucket index supplies the low hash bits that the next word did not
                // store. For example, with oldMask 3, bucket 2 and stored bit 4, the full hash
                // ends in 110 and lands in bucket 6 when newMask is 7.
                int fullHash = oldEntry & (~oldMask) | tableIndex;
                int newTableIndex = fullHash & newMask;
                int currentHead = HashTables.tableGet(newTable, newTableIndex);
                HashTables.tableSet(newTable, newTableIndex, entry);
                // Pushes the entry onto the head of its new bucket, so chains come out reversed,
                // which lookups do not depend on.
                oldNext[entryIndex] = HashTables.maskCombine(fullHash, currentHead, newMask);
            }
        }

        this.table = newTable;
        setMetadataBits(newMask);
        return newMask;
    }

    /**
     * Sentinel that lets removeEntry tell "no mapping" apart from a mapping whose value is null.
     */
    public static final Object ABSENT = new Object();

    @NullableDecl
    public final Object removeEntry(@NullableDecl Object key) {
        // Works on the arrays only, so callers must first rule out a delegate, as remove does.
        if (isUninitialized()) return ABSENT;

        int mask = hashMask();
        int index = HashTables.remove(key, null, mask, table, next, keys, null);
        if (index == -1) return ABSENT;

        Object oldValue = values[index];
        removeAt(index, mask);
        entryCount--;
        incrementModCount();
        return oldValue;
    }

    public final int firstIndex() {
        // Entries are packed from 0, so iteration visits indexes 0 to entryCount - 1 and
        // successorIndex returns -1 past the end.
        return this.isEmpty() ? -1 : 0;
    }

    public final int successorIndex(int index) {
        int next = index + 1;
        return next < entryCount ? next : -1;
    }

    public final Iterator<K> keyIterator() {
        Map<K, V> delegate = getDelegate();
        return delegate != null ? delegate.keySet().iterator() : new MapKeyIterator(this);
    }

    public final Iterator<V> valueIterator() {
        Map<K, V> delegate = getDelegate();
        return delegate != null ? delegate.values().iterator() : new MapValueIterator(this);
    }

    public final Iterator<Map.Entry<K, V>> entryIterator() {
        Map<K, V> delegate = getDelegate();
        return delegate != null ? delegate.entrySet().iterator() : new HashMapEntryIterator(this);
    }

    public final void clear() {
        if (isUninitialized()) return;
        incrementModCount();
        Map<K, V> delegate = getDelegate();
        if (delegate != null) {
            // size() is read while the delegate still holds its entries, so the next allocation is
            // sized to the old count with a minimum of 3. Setting table to null makes the next put
            // allocate fresh arrays.
            metadata = IntRanges.constrainToRange(size(), 3, 1073741823);
            delegate.clear();
            this.table = null;
            this.entryCount = 0;
            return;
        }
        // Only the used slots need clearing; the mask bits in metadata stay, so the table keeps
        // its size.
        Arrays.fill(keys, 0, entryCount, null);
        Arrays.fill(values, 0, entryCount, null);
        // The bucket table may be stored as byte[], short[] or int[], so it is zeroed with the
        // matching fill.
        if (table instanceof byte[]) {
            Arrays.fill((byte[]) table, (byte) 0);
        } else if (table instanceof short[]) {
            Arrays.fill((short[]) table, (short) 0);
        } else {
            Arrays.fill((int[]) table, 0);
        }
        Arrays.fill(next, 0, entryCount, 0);
        this.entryCount = 0;
    }

    public final boolean containsKey(@NullableDecl Object key) {
        Map<K, V> delegate = getDelegate();
        return delegate != null ? delegate.containsKey(key) : indexOf(key) != -1;
    }

    public final boolean containsValue(@NullableDecl Object value) {
        Map<K, V> delegate = getDelegate();
        if (delegate != null) return delegate.containsValue(value);
        // Values are not indexed, so this is a linear scan over the used slots.
        for (int i = 0; i < this.entryCount; i++) {
            if (ObjectEquality.equal(value, this.values[i])) {
                return true;
            }
        }
        return false;
    }

    public final Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> result = this.entrySetView;
        if (result == null) {
            result = new HashMapEntrySet(this);
            this.entrySetView = result;
        }
        return result;
    }

    public final V get(@NullableDecl Object key) {
        Map<K, V> delegate = getDelegate();
        if (delegate != null) return delegate.get(key);
        int index = indexOf(key);
        if (index == -1) return null;
        return (V) values[index];
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final Set<K> keySet() {
        Set result = this.keySetView;
        if (result == null) {
            Set<K> result2 = new MapKeySet(this);
            this.keySetView = result2;
            result = result2;
        }
        return result;
    }

    @NullableDecl
    public final V put(@NullableDecl K key, @NullableDecl V value) {
        // Lazy allocation. For example, an expected size of 3 gives minTableSize 4 and a table
        // size of 4, so there are 4 buckets and entry arrays of length 3. An expected size of 5
        // gives 6, which rounds up to 8.
        if (isUninitialized()) {
            Preconditions.checkState(isUninitialized(), "Arrays already allocated");
            int size = this.metadata;
            int minTableSize = Math.max(size + 1, 2);
            int tableSize = Integer.highestOneBit(minTableSize);
            if (minTableSize > (int) (tableSize * 1.0)) {
                tableSize <<= 1;
                // Shifting past the top bit makes the value zero or negative, so the table size is
                // capped at 2^30.
                if (tableSize <= 0) {
                    tableSize = 1073741824;
                }
            }
            int bucketCount = Math.max(4, tableSize);
            this.table = HashTables.createTable(bucketCount);
            setMetadataBits(bucketCount - 1);
            this.next = new int[size];
            this.keys = new Object[size];
            this.values = new Object[size];
        }
        Map<K, V> delegate = getDelegate();
        if (delegate != null) return delegate.put(key, value);

        int[] nextArray = this.next;
        Object[] keyArray = this.keys;
        Object[] valueArray = this.values;
        int currentSize = this.entryCount;
        int newSize = currentSize + 1;
        int fullHash = HashSmear.smearedHash(key);
        int mask = hashMask();
        int tableIndex = fullHash & mask;
        int headIndex = HashTables.tableGet(table, tableIndex);
        if (headIndex == 0) {
            // The table grows once the count would pass the mask; for example, the 4th entry with
            // 4 buckets (mask 3) triggers resizeTable.
            if (newSize > mask) {
                mask = resizeTable(mask, HashTables.newCapacity(mask), fullHash, currentSize);
            } else {
                // newSize is the 1-based index of the slot about to be filled at currentSize.
                HashTables.tableSet(table, tableIndex, newSize);
            }
        } else {
            int hashPrefixMask = ~mask;
            int hashPrefix = fullHash & hashPrefixMask;
            int chainLength = 0;
            while (true) {
                int index = headIndex - 1;
                int nextWord = nextArray[index];
                if ((nextWord & hashPrefixMask) == hashPrefix && ObjectEquality.equal(key, keyArray[index])) {
                    Object oldValue = valueArray[index];
                    // Replacing a value leaves the structure unchanged, so the modification count
                    // is not bumped.
                    valueArray[index] = value;
                    return (V) oldValue;
                }
                headIndex = nextWord & mask;
                chainLength++;
                if (headIndex == 0) {
                    // Fall back to a LinkedHashMap once a bucket chain gets too long
                    if (chainLength >= 9) {
                        // Copying in index order keeps the current iteration order, and a load
                        // factor of 1.0 with the bucket count as capacity sizes the new map to the
                        // existing table.
                        int m = hashMask() + 1;
                        LinkedHashMap<K, V> newMap = new LinkedHashMap<>(m, 1.0f);
                        for (int entryIndex = firstIndex(); entryIndex >= 0; entryIndex = successorIndex(entryIndex)) {
                            newMap.put((K) keys[entryIndex], (V) values[entryIndex]);
                        }
                        table = newMap;
                        next = null;
                        keys = null;
                        values = null;
                        incrementModCount();
                        return (V) newMap.put(key, value);
                    }
                    // Appending at the tail reuses the tail's link bits unless the table must grow
                    // first.
                    if (newSize > mask) {
                        mask = resizeTable(mask, HashTables.newCapacity(mask), fullHash, currentSize);
                    } else {
                        nextArray[index] = HashTables.maskCombine(nextWord, newSize, mask);
                    }
                    break;
                }
            }
        }

        int entryCapacity = this.next.length;
        if (newSize > entryCapacity) {
            // Grows by half, with at least 1 added, then forces the length odd: 3 becomes 5 and 5
            // becomes 7, capped at 1073741823.
            int increment = Math.max(1, entryCapacity >>> 1);
            int newCapacity = Math.min(1073741823, (entryCapacity + increment) | 1);
            if (newCapacity != entryCapacity) {
                this.next = Arrays.copyOf(this.next, newCapacity);
                this.keys = Arrays.copyOf(this.keys, newCapacity);
                this.values = Arrays.copyOf(this.values, newCapacity);
            }
        }
        // The new entry is a chain tail with link 0, and its hash bits are stored above the
        // current mask, which may have just changed in resizeTable.
        this.next[currentSize] = HashTables.maskCombine(fullHash, 0, mask);
        this.keys[currentSize] = key;
        this.values[currentSize] = value;
        this.entryCount = newSize;
        incrementModCount();
        return null;
    }

    @NullableDecl
    public final V remove(@NullableDecl Object key) {
        Map<K, V> delegate = getDelegate();
        if (delegate != null) return delegate.remove(key);
        Object oldValue = removeEntry(key);
        // Turns the sentinel into null, so callers cannot tell an absent key from a null value.
        return oldValue == ABSENT ? null : (V) oldValue;
    }

    public final int size() {
        Map<K, V> delegate = getDelegate();
        return delegate != null ? delegate.size() : entryCount;
    }

    public final Collection<V> values() {
        Collection result = this.valuesView;
        if (result == null) {
            Collection<V> result2 = new MapValues(this);
            this.valuesView = result2;
            result = result2;
        }
        return result;
    }

    public static Object removeEntryOf(ArrayBackedHashMap arrayBackedHashMap, Object obj) {
        return arrayBackedHashMap.removeEntry(obj);
    }

    public static int getMetadata(ArrayBackedHashMap arrayBackedHashMap) {
        return arrayBackedHashMap.metadata;
    }

    public static Object getAbsent() {
        return ABSENT;
    }

    public static int decrementSize(ArrayBackedHashMap arrayBackedHashMap) {
        // Returns the count as it was before decrementing.
        int i = arrayBackedHashMap.entryCount;
        arrayBackedHashMap.entryCount = i - 1;
        return i;
    }

    public static int decrement(int i, int i2) {
        // The second argument is ignored; the result is always i - 1.
        return i - 1;
    }

    public static Object getTable(ArrayBackedHashMap arrayBackedHashMap) {
        return arrayBackedHashMap.table;
    }

    public static int findIndex(ArrayBackedHashMap arrayBackedHashMap, Object obj) {
        return arrayBackedHashMap.indexOf(obj);
    }

    public static int getHashMask(ArrayBackedHashMap arrayBackedHashMap) {
        return arrayBackedHashMap.hashMask();
    }
}
