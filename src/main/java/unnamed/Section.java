package unnamed;

/**
 * One column of a table part.
 */
public interface Section extends XmlNode {
}
