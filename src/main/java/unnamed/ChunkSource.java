package unnamed;

/**
 * Marks an element made of text chunks.
 */
public interface ChunkSource {
}
