package unnamed;

/**
 * A solid fill of a shape.
 */
public interface SolidFill extends XmlNode {
}
