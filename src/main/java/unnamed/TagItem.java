package unnamed;

/**
 * An item known by a tag type and a tag name.
 */
public abstract class TagItem {
    public abstract int getTagType();

    public abstract String getTagName();
}
