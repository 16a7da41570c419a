package unnamed;

/**
 * An object whose state can be copied from another of its kind.
 */
public interface StateCopyable {
}
