/*
 * Marker XML node type adding no members beyond XmlNode.
 */
package unnamed;

public interface SourceMarker extends XmlNode {
}
