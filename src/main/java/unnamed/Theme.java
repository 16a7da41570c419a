package unnamed;

/**
 * The theme of a presentation: its colour scheme and fonts.
 */
public interface Theme extends XmlNode {
}
