package unnamed;

/** An immutable map whose values may be ReadOnlySets. */
public abstract class ReadOnlyMap<K, V> extends FrozenMap<K, V> {
}
