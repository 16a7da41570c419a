/*
 * Marker interface that adds no members to XmlNode.
 */
package unnamed;

public interface Tagged extends XmlNode {
}
