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
}
