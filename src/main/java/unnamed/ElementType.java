package unnamed;

/**
 * Marks a kind of document element.
 */
public interface ElementType {
}
