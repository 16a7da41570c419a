package unnamed;

/**
 * An element type of the office document schemas.
 */
public interface XmlElementNode extends XmlNode {
}
