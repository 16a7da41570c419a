package unnamed;

/** Abstraction of an ordered sequence of integer primitives. */
public interface IntSequence extends SliceableList<Integer> {
	/**
	 * Returns an IntSequence for the given index; the behaviour is left to implementations.
	 */
	IntSequence withIndex(int ind);
}
