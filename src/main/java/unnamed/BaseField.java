package unnamed;

/**
 * A field known by a numeric tag and a label.
 */
public abstract class BaseField {
    public abstract int getTag();

    public abstract String getLabel();
}
