/*
 * Keeps up to maxArraySize entries in entryList, sorted by key and found by binary search, and
 * every further entry in a TreeMap. put and removeEntryAt keep every array key below every tree
 * key. Once immutable is set, every mutating path throws through ensureMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map keeping its first entries in a sorted array list and the rest in an overflow tree map
 * (the protobuf runtime's small sorted map). The static accessors are what its iterators call.
 */
public class SortedFieldMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    public final int maxArraySize;
    public List<Map.Entry<K, V>> entryList = new ArrayList<>();
    public SortedMap<K, V> overflowEntries = new TreeMap<>();
    public boolean immutable;

    public SortedFieldMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public static List entryList(SortedFieldMap map) {
        return map.entryList;
    }

    public static List getEntryList(SortedFieldMap map) {
        return map.entryList;
    }

    public static Map backingMap(SortedFieldMap map) {
        // Gives the overflow entries in descending key order, or an empty map when there are none;
        // the cast relies on overflowEntries still being the TreeMap it starts as.
        return map.overflowEntries.isEmpty() ? Collections.emptyMap() : ((TreeMap) map.overflowEntries).descendingMap();
    }

    public static Map getOverflowEntries(SortedFieldMap map) {
        return map.overflowEntries;
    }

    public static void ensureMutable(SortedFieldMap map) {
        if (map.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public static Object removeEntryAt(SortedFieldMap map, int index) {
        ensureMutable(map);
        // If the tree has entries, its smallest one moves to the end of the array, which keeps the
        // array sorted. For example, with maxArraySize 2, array [1,2] and tree {3,4}, removing
        // index 0 leaves [2,3] and {4}.
        Object value = ((Map.Entry) map.entryList.remove(index)).getValue();
        if (!map.overflowEntries.isEmpty()) {
            Iterator<Map.Entry> it = map.overflowEntries.entrySet().iterator();
            Map.Entry first = it.next();
            map.entryList.add(new SimpleEntry(first.getKey(), first.getValue()));
            it.remove();
        }
        return value;
    }

    public int binarySearch(K key) {
        int lo = 0;
        int hi = entryList.size() - 1;
        while (lo <= hi) {
            // The unsigned shift halves lo + hi correctly even if the sum overflows int.
            int mid = (lo + hi) >>> 1;
            int cmp = key.compareTo(entryList.get(mid).getKey());
            if (cmp < 0) {
                hi = mid - 1;
            } else if (cmp > 0) {
                lo = mid + 1;
            } else {
                return mid;
            }
        }
        // A missing key gives -(insertion point + 1). For example, with keys [2,5] a search for 3
        // ends with lo at 1 and returns -2; the result is never 0 for a miss.
        return -(lo + 1);
    }

    @Override
    public V put(K key, V value) {
        ensureMutable(this);
        int index = binarySearch(key);
        if (index >= 0) {
            // For a key already present, the value is replaced in place and the old value is
            // returned; the size does not change.
            return entryList.get(index).setValue(value);
        }
        int insertAt = -(index + 1);
        // A key that belongs past the array's capacity goes to the tree. With maxArraySize 2 and
        // keys [1,2], putting 3 gives insertAt 2, so 3 lands in the tree.
        if (insertAt >= maxArraySize) {
            return overflowEntries.put(key, value);
        }
        // A full array moves its largest entry to the tree before the new entry goes in, so the
        // array never grows past maxArraySize.
        if (entryList.size() == maxArraySize) {
            Map.Entry<K, V> last = entryList.remove(maxArraySize - 1);
            overflowEntries.put(last.getKey(), last.getValue());
        }
        entryList.add(insertAt, new SimpleEntry<>(key, value));
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        int index = binarySearch((K) key);
        // The array is searched first; the tree is consulted only when the key is not in the
        // array.
        return index >= 0 ? entryList.get(index).getValue() : overflowEntries.get(key);
    }

    @Override
    public int size() {
        return entryList.size() + overflowEntries.size();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @SuppressWarnings("unchecked")
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new SortedMapIterator(SortedFieldMap.this);
            }

            @Override
            public int size() {
                return SortedFieldMap.this.size();
            }
        };
    }
}
