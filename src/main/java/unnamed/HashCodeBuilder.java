/*
 * Folds ints and doubles into a running hash that starts at 1 and that hashCode returns; each step
 * multiplies by 31 and adds the new value.
 */
package unnamed;

public final class HashCodeBuilder {
    public int hash = 1;

    public static int hashDouble(int hash, double b) {
        return hashLong(hash, Double.doubleToLongBits(b));
    }

    public static int combineHash(int previous, int value) {
        // Overflow wraps silently; for example, starting from 1, addInt(5) gives 1 * 31 + 5 = 36.
        return (previous * 31) + value;
    }

    public static int hashLong(int hash, long lng) {
        return combineHash(hash, (int) (lng ^ (lng >>> 32)));
    }

    public final HashCodeBuilder addDouble(double value) {
        hash = hashDouble(hash, value);
        return this;
    }

    public final HashCodeBuilder addInt(int value) {
        hash = combineHash(hash, value);
        return this;
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
