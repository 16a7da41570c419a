package unnamed;

/** A growable list of booleans. */
public interface PrimitiveBooleanList extends GrowableList {
}
