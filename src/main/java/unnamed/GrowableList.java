package unnamed;

/** A list that can be copied with room for more elements. */
public interface GrowableList {
    GrowableList copyWithCapacity(int capacity);
}
