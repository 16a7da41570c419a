package unnamed;

/**
 * An item known by a tag type and a tag name: a formula token whose tag type is its encoded size.
 */
public abstract class TagItem extends Token {
    public abstract int getTagType();

    @Override
    public int getEncodedSize() {
        return getTagType();
    }

    public abstract String getTagName();
}
