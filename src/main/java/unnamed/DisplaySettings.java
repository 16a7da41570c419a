package unnamed;

/**
 * An element type of the office document schemas.
 */
public interface DisplaySettings extends XmlNode {
}
