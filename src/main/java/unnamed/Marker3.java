/*
 * Marker interface that adds no members to XmlNode.
 */
package unnamed;

public interface Marker3 extends XmlNode {
}
