/*
 * A plain holder of the four Rainbow public key parts, from which PublicKeyImpl is built. The
 * arrays are stored and returned as given, so a change made through any getter is seen by every
 * object that holds the same arrays. docLength is not checked against the sizes of the arrays
 * here.
 */
package unnamed;

import java.security.spec.KeySpec;

/**
 * The parts of a Rainbow public key: document length and the quadratic, singular and scalar
 * coefficients of the public map.
 */
public class PublicKeySpecImpl implements KeySpec {
    public final int docLength;
    public final short[][] quadraticCoefficients;
    public final short[][] singularCoefficients;
    public final short[] scalarCoefficients;

    public PublicKeySpecImpl(int docLength, short[][] quadraticCoefficients, short[][] singularCoefficients,
                             short[] scalarCoefficients) {
        this.docLength = docLength;
        this.quadraticCoefficients = quadraticCoefficients;
        this.singularCoefficients = singularCoefficients;
        this.scalarCoefficients = scalarCoefficients;
    }

    public int getDocLength() {
        return docLength;
    }

    public short[][] getQuadraticCoefficients() {
        return quadraticCoefficients;
    }

    public short[][] getSingularCoefficients() {
        return singularCoefficients;
    }

    public short[] getScalarCoefficients() {
        return scalarCoefficients;
    }
}
