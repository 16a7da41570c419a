package unnamed;

/** Receives nested scroll events. */
public interface NestedScrollCallback {
}
