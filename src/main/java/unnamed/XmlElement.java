package unnamed;

/**
 * An XML element given as input in place of a stream.
 */
public interface XmlElement {
}
