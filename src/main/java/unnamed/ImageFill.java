package unnamed;

/**
 * A picture fill of a shape.
 */
public interface ImageFill extends XmlNode {
    XmlNode getImageData();
}
