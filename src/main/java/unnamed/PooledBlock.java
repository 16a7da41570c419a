package unnamed;

/** Block kept in a ResourceCaches pool. */
public class PooledBlock {
}
