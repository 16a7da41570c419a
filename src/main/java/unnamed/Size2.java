package unnamed;

/**
 * Size options.
 */
public enum Size2 {

    /**
     * ordinal() and compareTo follow this declaration order.
     */
    SMALL, MEDIUM, LARGE;
}
