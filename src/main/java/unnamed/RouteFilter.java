package unnamed;

import org.bouncycastle.pqc.math.linearalgebra.Permutation;

/**
 * A permutation of 0..n-1, done by Bouncy Castle's Permutation.
 */
public class RouteFilter extends Permutation {
    public RouteFilter(int[] perm) {
        super(perm);
    }
}
