package unnamed;

/**
 * How a page is fitted into the view: to its width, to its height, or wholly (both).
 */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
