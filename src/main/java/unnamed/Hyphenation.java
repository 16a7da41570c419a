package unnamed;

/**
 * Hyphenation rules attached to a text chunk.
 */
public interface Hyphenation {
}
