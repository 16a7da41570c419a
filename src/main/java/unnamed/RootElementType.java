package unnamed;

/**
 * An element type of the office document schemas.
 */
public interface RootElementType extends XmlTextNode {
}
