/*
 * Groups three bounded pools, each capped at 8 * 32 = 256 entries, and a 32-slot block array.
 */
package unnamed;

public class ResourceCaches {
  public Pool<PooledEntry> keyCache = new BoundedPool<PooledEntry>(8 * 32);
  public Pool<PooledEntry> valueCache = new BoundedPool<PooledEntry>(8 * 32);
  public Pool<PooledBlock> blockCache = new BoundedPool<PooledBlock>(8 * 32);
  public PooledBlock[] blockArray = new PooledBlock[32];
  }
