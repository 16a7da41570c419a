/*
 * Adds no members to XmlNode; types extend it only to carry this interface as a marker.
 */
package unnamed;

public interface RecordMarker2 extends XmlNode {
}
