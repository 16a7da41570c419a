package unnamed;

/** One value of a Pair3. */
public interface PairValue {
}
