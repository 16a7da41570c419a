package unnamed;

/**
 * Implementations expose one MessageLite part together with a dirty flag.
 */
public interface PartProvider {
    boolean isDirty();

    MessageLite getPart();
}
