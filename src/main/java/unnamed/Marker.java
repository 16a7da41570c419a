/*
 * A subtype of XmlNode that adds no methods of its own.
 */
package unnamed;

public interface Marker extends XmlNode {}
