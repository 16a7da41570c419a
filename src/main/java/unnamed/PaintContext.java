package unnamed;

/**
 * A scheme colour that stands in for a placeholder colour.
 */
public interface PaintContext extends XmlNode {
}
