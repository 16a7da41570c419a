package unnamed;

import org.bouncycastle.pqc.math.linearalgebra.GF2mField;

/**
 * The finite field GF(2^m), done by Bouncy Castle's GF2mField.
 */
public class RouteSource extends GF2mField {
    public RouteSource(int degree) {
        super(degree);
    }

    public int multiply(int a, int b) {
        return mult(a, b);
    }
}
