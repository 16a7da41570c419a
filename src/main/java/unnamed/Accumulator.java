package unnamed;

/** Collects values merged into a message field. */
public interface Accumulator {
}
