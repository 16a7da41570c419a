/*
 * Holds the six parts of a Rainbow private key as a KeySpec, in the same order that
 * RainbowKeyStructure's constructor takes them. The arrays are stored by reference, exactly as
 * given, and the getters return those same arrays. Any change a caller makes to an array is
 * therefore seen by every holder of this spec.
 */
package unnamed;

import java.security.spec.KeySpec;
import org.bouncycastle.pqc.legacy.crypto.rainbow.Layer;

/**
 * The parts of a Rainbow private key: the inverted affine maps A1/b1 and A2/b2, the vinegar
 * counts and the central-map layers.
 */
public class RainbowParameters implements KeySpec {
    public final short[][] matrixA1;
    public final short[] vectorB1;
    public final short[][] matrixA2;
    public final short[] vectorB2;
    public final int[] permutation;
    public final Layer[] layers;

    public RainbowParameters(short[][] matrixA1, short[] vectorB1, short[][] matrixA2, short[] vectorB2,
                             int[] permutation, Layer[] layers) {
        this.matrixA1 = matrixA1;
        this.vectorB1 = vectorB1;
        this.matrixA2 = matrixA2;
        this.vectorB2 = vectorB2;
        this.permutation = permutation;
        this.layers = layers;
    }

    public short[][] getMatrixA1() {
        return matrixA1;
    }

    public short[] getVectorB1() {
        return vectorB1;
    }

    public short[][] getMatrixA2() {
        return matrixA2;
    }

    public short[] getVectorB2() {
        return vectorB2;
    }

    public int[] getPermutation() {
        return permutation;
    }

    public Layer[] getLayers() {
        return layers;
    }
}
