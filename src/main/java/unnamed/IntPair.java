/*
 * Immutable pair of two int values, fixed at construction.
 */
package unnamed;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(final int u, final int v) {
        this.first = u;
        this.second = v;
    }

}
