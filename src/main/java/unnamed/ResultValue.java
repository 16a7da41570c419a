package unnamed;

/** A handled result value. */
public interface ResultValue {
}
