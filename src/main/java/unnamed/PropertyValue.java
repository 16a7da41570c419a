package unnamed;

/**
 * A property that may or may not hold a value.
 */
public final class PropertyValue<T> {
    public final T value;

    /** A property with no value. */
    public PropertyValue() {
        this(null);
    }

    public PropertyValue(T value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }

    /** The value, or null when there is none. */
    public T get() {
        return value;
    }
}
