package unnamed;

/** Describes the key and value of a map field's entries. */
public class MapEntryLite {
}
