package unnamed;

/** How a stored setting is read. */
public enum ReadOptions {
    FETCH,
    OPTION,
    DEDUPLICATE_LISTS
}
