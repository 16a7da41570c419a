package unnamed;

/**
 * Something drawn over content.
 */
public interface Overlay {
}
