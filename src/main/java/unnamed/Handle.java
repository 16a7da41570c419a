package unnamed;

/**
 * The text body of a shape.
 */
public interface Handle extends Layout, XmlNode {
}
