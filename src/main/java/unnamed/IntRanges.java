/*
 * Clamps an int into an inclusive range.
 */
package unnamed;

/** Clamps ints into a range. */
public final class IntRanges {
    private IntRanges() {
    }

    /**
     * For example, value 12 in [0, 10] gives 10; min equal to max is allowed.
     */
    public static int constrainToRange(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("min " + min + " is above max " + max);
        }
        return Math.min(Math.max(value, min), max);
    }
}
