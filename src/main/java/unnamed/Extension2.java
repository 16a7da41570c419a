/*
 * Declares a marker type that adds no members to XmlNode.
 */
package unnamed;

public interface Extension2 extends XmlNode{
}
