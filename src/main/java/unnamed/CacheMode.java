package unnamed;

/** Whether a settings load may answer from the cached settings. */
public enum CacheMode {
    USE_CACHE,
    SKIP_CACHE_LOOKUP
}
