package unnamed;

/** Value held by a ValueHolder2. */
public interface HeldValue {
}
