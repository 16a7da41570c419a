package unnamed;

/**
 * An element type of the office document schemas.
 */
public interface PaletteData extends XmlNode {
}
