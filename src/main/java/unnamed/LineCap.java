package unnamed;

/**
 * How the ends of a line are drawn.
 */
public enum LineCap {
    ROUND,
    SQUARE,
    FLAT
}
