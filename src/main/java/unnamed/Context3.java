package unnamed;

/**
 * The shape a path's formulas are evaluated for.
 */
public interface Context3 {
}
