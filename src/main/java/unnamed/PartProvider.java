package unnamed;

/**
 * Implementations expose one Delta part together with a dirty flag.
 */
public interface PartProvider {
    boolean isDirty();

    Delta getPart();
}
