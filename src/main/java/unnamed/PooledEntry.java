package unnamed;

/** Entry kept in a ResourceCaches pool. */
public class PooledEntry {
}
