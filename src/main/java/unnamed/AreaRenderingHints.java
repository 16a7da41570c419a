package unnamed;

/**
 * Keys of the hints a graphics context carries for shape drawing.
 */
public final class AreaRenderingHints {
    /**
     * The transform a clipped shape's original bounds are drawn under.
     */
    public static final Object KEY_CLIP_ORIGINAL_BBOX = new Object();

    private AreaRenderingHints() {
    }
}
