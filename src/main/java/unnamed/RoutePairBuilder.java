package unnamed;

import org.bouncycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM;
import org.bouncycastle.pqc.math.linearalgebra.PolynomialRingGF2m;

/**
 * The square roots of X^i modulo a polynomial over GF(2^m), done by Bouncy Castle's
 * PolynomialRingGF2m.
 */
public class RoutePairBuilder {
    public final PolynomialRingGF2m ring;

    public RoutePairBuilder(RouteSource field, RouteTarget polynomial) {
        this.ring = new PolynomialRingGF2m(field, polynomial);
    }

    public RouteTarget[] build() {
        PolynomialGF2mSmallM[] roots = ring.getSquareRootMatrix();
        RouteTarget[] result = new RouteTarget[roots.length];
        for (int i = 0; i < roots.length; i++) {
            result[i] = new RouteTarget(roots[i]);
        }
        return result;
    }
}
