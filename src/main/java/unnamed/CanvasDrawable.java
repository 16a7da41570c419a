package unnamed;

/**
 * Adds nothing to BaseDrawable; all behavior is inherited.
 */
public class CanvasDrawable extends BaseDrawable {
}
