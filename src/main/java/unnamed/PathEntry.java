/*
 * XmlNode subtype giving an entry's attributes, its path, and read-only and directory flags.
 */
package unnamed;

public interface PathEntry extends XmlNode
{
	EntryAttributes getAttributes();

	Marker3 getPath();

	boolean isReadOnly();

	boolean isDirectory();
}
