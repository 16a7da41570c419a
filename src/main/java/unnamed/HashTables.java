package unnamed;

/**
 * The bucket tables of {@link ArrayBackedHashMap}: a power-of-two array of 1-based entry indexes
 * (0 for an empty bucket), stored as bytes, shorts or ints as the bucket count allows. Each entry's
 * next word keeps its hash bits above the mask and its 1-based successor below it.
 */
public final class HashTables {
    private HashTables() {
    }

    public static Object createTable(int buckets) {
        if (buckets < 2 || buckets > (1 << 30) || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException("bucket count must be a power of 2 from 2 to 2^30: " + buckets);
        }
        if (buckets <= 256) {
            return new byte[buckets];
        } else if (buckets <= 65536) {
            return new short[buckets];
        } else {
            return new int[buckets];
        }
    }

    public static int tableGet(Object table, int index) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xFF;
        } else if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        } else {
            return ((int[]) table)[index];
        }
    }

    public static void tableSet(Object table, int index, int entry) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /** The bucket count after growing a table of the given mask: x4 while small, then x2. */
    public static int newCapacity(int mask) {
        return (mask < 32 ? 4 : 2) * (mask + 1);
    }

    /** The bits of prefix above the mask joined to the bits of suffix below it. */
    public static int maskCombine(int prefix, int suffix, int mask) {
        return (prefix & ~mask) | (suffix & mask);
    }

    /**
     * Unlinks the entry of the key (and, when values is given, the value) from its bucket chain and
     * returns its 0-based index, or -1 when there is none. The arrays themselves are left as they
     * are.
     */
    public static int remove(Object key, Object value, int mask, Object table, int[] next, Object[] keys, Object[] values) {
        int hash = HashSmear.smearedHash(key);
        int tableIndex = hash & mask;
        int link = tableGet(table, tableIndex);
        if (link == 0) {
            return -1;
        }
        int hashPrefix = hash & ~mask;
        int lastIndex = -1;
        do {
            int index = link - 1;
            int entry = next[index];
            if ((entry & ~mask) == hashPrefix && ObjectEquality.equal(key, keys[index])
                    && (values == null || ObjectEquality.equal(value, values[index]))) {
                int newLink = entry & mask;
                if (lastIndex == -1) {
                    tableSet(table, tableIndex, newLink);
                } else {
                    next[lastIndex] = maskCombine(next[lastIndex], newLink, mask);
                }
                return index;
            }
            lastIndex = index;
            link = entry & mask;
        } while (link != 0);
        return -1;
    }
}
