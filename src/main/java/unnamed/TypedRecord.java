/*
 * XmlNode subtype giving a PlaceholderType, a long timestamp, and persistent and active flags.
 */
package unnamed;

public interface TypedRecord extends XmlNode {
	PlaceholderType getType();

	long getTimestamp();

	boolean isPersistent();

	boolean isActive();
}
