/*
 * Bit flags for cache behaviour, with static helpers testing a combined int: storing and caching
 * are allowed unless their bit is set.
 */
package unnamed;

public enum CacheControl {
  NO_CACHE(1 << 0),
  NO_STORE(1 << 1),
  OFFLINE(1 << 2);

  CacheControl(int bitValue) {
    this.bitValue = bitValue;
  }

  public final int bitValue;

  public static boolean allowsStore(int cacheFlags) {
    return (cacheFlags & NO_STORE.bitValue) == 0;
  }

  public static boolean allowsCache(int cacheFlags) {
    return (cacheFlags & NO_CACHE.bitValue) == 0;
  }

  public static boolean isOffline(int cacheFlags) {
    return (cacheFlags & OFFLINE.bitValue) != 0;
  }
}
