/*
 * Holds two PairValue values, first and second, set by the constructor.
 */
package unnamed;

public class Pair3 {
    public PairValue first;
    public PairValue second;

    public Pair3(PairValue x, PairValue y) {
        first = x;
        second = y;
    }
}
