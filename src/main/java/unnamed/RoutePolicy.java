package unnamed;

import org.bouncycastle.pqc.math.linearalgebra.GF2Matrix;

/**
 * A matrix over GF(2), rows packed into ints, done by Bouncy Castle's GF2Matrix.
 */
public class RoutePolicy extends GF2Matrix {
    public RoutePolicy(int numColumns, int[][] matrix) {
        super(numColumns, matrix);
    }
}
