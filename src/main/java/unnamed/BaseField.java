package unnamed;

/**
 * A field known by a numeric tag and a label: a formula token whose tag is its encoded size.
 */
public abstract class BaseField extends Token {
    public abstract int getTag();

    @Override
    public int getEncodedSize() {
        return getTag();
    }

    public abstract String getLabel();
}
