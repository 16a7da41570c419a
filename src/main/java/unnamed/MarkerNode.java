package unnamed;

/**
 * Marker interface: adds no members to XmlNode, only a type to test.
 */
public interface MarkerNode
        extends XmlNode {
}
