/*
 * Describes one named entry: offset, length, count, flags, label, enabled state, and lookup by
 * block name.
 */
package unnamed;

public interface ResourceEntry {
    int getCount();

    int getFlags();

    int getLength();

    String getLabel();

    String getName();

    int getOffset();

    int indexOf(String blockName);

    boolean isEnabled();
}
