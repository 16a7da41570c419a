package unnamed;

/**
 * An element type of the office document schemas.
 */
public interface WorkbookPart extends XmlNode {
}
