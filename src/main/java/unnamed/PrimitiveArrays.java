/*
 * Offers shared empty arrays, binary search over the sorted prefix of int and long arrays,
 * null-tolerant equality, and size rounding.
 */
package unnamed;

public class PrimitiveArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Searches only the first length entries, which must be ascending; it returns the index of a
     * match or the complement of the insertion point, so searching 5 in {1, 3, 7} returns ~2,
     * which is -3.
     */
    public static int binarySearchInt(int[] array, int length, int targetValue) {
        int i = length - 1;
        int lowBound = 0;
        while (lowBound <= i) {
            // The unsigned shift keeps the midpoint correct even if the sum overflows int.
            int midIndex = (lowBound + i) >>> 1;
            int midVal = array[midIndex];
            if (midVal < targetValue) {
                lowBound = midIndex + 1;
            } else if (midVal <= targetValue) {
                return midIndex;
            } else {
                i = midIndex - 1;
            }
        }
        return ~lowBound;
    }

    public static int binarySearchLong(long[] array, int length, long targetValue) {
        int i = length - 1;
        int lowBound = 0;
        while (lowBound <= i) {
            int midIndex = (lowBound + i) >>> 1;
            long midVal = array[midIndex];
            if (midVal < targetValue) {
                lowBound = midIndex + 1;
            } else if (midVal <= targetValue) {
                return midIndex;
            } else {
                i = midIndex - 1;
            }
        }
        return ~lowBound;
    }

    /**
     * True when both are the same reference, including both null, or when a non-null a equals b.
     */
    public static boolean equalsSafe(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a != null && a.equals(b)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the smallest value of the form 2^i - 12, for i from 4 up, that fits the request, so
     * 21 bytes become 52; requests too large for every candidate come back unchanged.
     */
    public static int roundUpBytes(int bytes) {
        int i = 4;
        while (true) {
            if (i < 32) {
                int bytes2 = (1 << i) - 12;
                if (bytes <= bytes2) {
                    return bytes2;
                }
                i++;
            } else {
                return bytes;
            }
        }
    }

    public static int roundUpAlign8(int elements) {
        return roundUpBytes(elements * 8) / 8;
    }

    public static int roundUpAlign4(int elements) {
        return roundUpBytes(elements * 4) / 4;
    }
}
