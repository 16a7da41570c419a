package unnamed;

/** Null checks of the elements copied into immutable collections. */
public final class ElementChecks {
    private ElementChecks() {
    }

    /** The element, or a NullPointerException naming its index. */
    public static Object checkNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }
}
