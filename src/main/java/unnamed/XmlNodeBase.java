package unnamed;

/**
 * Root of the XML bean types: a node of a parsed or newly made XML document.
 */
public interface XmlNodeBase {
}
