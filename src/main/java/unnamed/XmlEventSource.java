/*
 * A marker interface that adds no members to XmlNode.
 */
package unnamed;

public interface XmlEventSource extends XmlNode {
}
