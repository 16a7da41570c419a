package unnamed;

/**
 * What a shape is filled or stroked with: a colour or another paint.
 */
public interface FillPaint {
}
