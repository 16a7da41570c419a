/*
 * An XML node type that adds nothing to XmlNode.
 */
package unnamed;

public interface MarkerRecord extends XmlNode {
}
