package unnamed;

import org.bouncycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM;

/**
 * A polynomial over GF(2^m), done by Bouncy Castle's PolynomialGF2mSmallM.
 */
public class RouteTarget extends PolynomialGF2mSmallM {
    public RouteTarget(PolynomialGF2mSmallM other) {
        super(other);
    }
}
