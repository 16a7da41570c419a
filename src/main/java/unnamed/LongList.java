package unnamed;

/** A list of longs that can be frozen; modifiable while not frozen. */
public interface LongList extends SliceableList<Long> {
    long getLong(int index);

    default boolean isModifiable() {
        return !isFrozen();
    }
}
