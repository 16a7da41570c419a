package unnamed;

/**
 * An item that can be looked up by its key.
 */
public interface KeyedItem {
    ItemKey getKey();
}
