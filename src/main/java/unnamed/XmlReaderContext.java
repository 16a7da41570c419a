package unnamed;

/**
 * The reader a location belongs to.
 */
public interface XmlReaderContext {
}
