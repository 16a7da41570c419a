package unnamed;

/** Supplies a long value. */
public abstract class LongValueSource {
    public abstract long get();
}
