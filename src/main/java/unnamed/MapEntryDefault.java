package unnamed;

/** The default entry of a map field. */
public class MapEntryDefault<K, V> {
}
