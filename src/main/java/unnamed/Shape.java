package unnamed;

/**
 * How a corner of a shape is drawn: the path of the corner for its angle, how far the corner is
 * drawn in, and its radius.
 */
public abstract class Shape {
    public abstract void drawShape(Canvas2 c, float start, float sweep, float outerRadius);
}
