package unnamed;

/**
 * Parameters of the curve a point lies on.
 */
public interface CurveParams extends ParameterSet {
}
