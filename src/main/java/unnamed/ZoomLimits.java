package unnamed;

/**
 * Viewer-wide settings the reader sets before opening a document: the thumbnail ratio and the
 * part size.
 */
public class ZoomLimits {
    public static float ratio;

    public static class Parts {
        public static float size;
    }

    /** How many rendered parts the viewer keeps: page parts in memory, and thumbnails. */
    public static class Cache {
        public static int DEFAULT_TILE_MEM_CACHE_SIZE = 120;
        public static int DEFAULT_CACHED_TILES_SIZE = 8;
    }
}
