package unnamed;

/** Access tag of SortedMapIterator's second constructor. */
public interface SortedFieldMapAccess {
}
