/*
 * Marker interface that adds no members to the XML node type.
 */
package unnamed;

public interface Marker5 extends XmlNode {
}
