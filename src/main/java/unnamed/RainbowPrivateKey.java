/*
 * Java PrivateKey that holds the Rainbow key parts: two short matrices, each with a vector, a
 * permutation, and an array of Layer objects. equals and hashCode cover all six parts. getEncoded
 * wraps the parts in a RainbowKeyStructure under an algorithm identifier built from
 * PqcIdentifiers.RAINBOW with empty parameters.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;
import org.bouncycastle.pqc.legacy.crypto.rainbow.Layer;

public class RainbowPrivateKey implements PrivateKey {
	private static final long serialVersionUID = 1L;

	public short[][] matrixA1;

	public short[] vectorB1;

	public short[][] matrixA2;

	public short[] vectorB2;

	public int[] permutation;

	public Layer[] layers;

	public RainbowPrivateKey(short[][] matrixA1, short[] vectorB1,
			short[][] matrixA2, short[] vectorB2, int[] permutation,
			Layer[] layers) {
		// The arrays are stored as given, and the getters return these same references, so later
		// changes by a caller show through the key.
		this.matrixA1 = matrixA1;
		this.vectorB1 = vectorB1;

		this.matrixA2 = matrixA2;
		this.vectorB2 = vectorB2;

		this.permutation = permutation;

		this.layers = layers;
	}

	public RainbowPrivateKey(RainbowParameters params) {
		// Each part comes from the params object, in the argument order the main constructor
		// expects.
		this(params.getMatrixA1(), params.getVectorB1(), params.getMatrixA2(),
				params.getVectorB2(), params.getPermutation(), params.getLayers());
	}

	public short[] getVectorB1() {
		return this.vectorB1;
	}

	public short[] getVectorB2() {
		return this.vectorB2;
	}

	public short[][] getMatrixA1() {
		return this.matrixA1;
	}

	public short[][] getMatrixA2() {
		return this.matrixA2;
	}

	public int[] getPermutation() {
		return this.permutation;
	}

	public Layer[] getLayers() {
		return this.layers;
	}

	@Override
	public boolean equals(Object other) {
		boolean cmp = true;
		if (other == null || !(other instanceof RainbowPrivateKey)) {
			return false;
		}

		RainbowPrivateKey otherKey = (RainbowPrivateKey) other;

		// The matrices, vectors and permutation are compared first. Once any of them differs, cmp
		// stays false, but the layer length check below can still return early.
		cmp &= RainbowUtil.areShortMatrixEqual(matrixA1, otherKey.getMatrixA1())
				&& RainbowUtil.areShortMatrixEqual(matrixA2, otherKey.getMatrixA2())
				&& RainbowUtil.areShortsEqual(vectorB1, ((RainbowPrivateKey) other).getVectorB1())
				&& RainbowUtil.areShortsEqual(vectorB2, ((RainbowPrivateKey) other).getVectorB2())
				&& Arrays.equals(permutation, otherKey.getPermutation());
		// Layer arrays of different lengths make the keys unequal. Otherwise each pair of layers
		// is compared with Layer.equals, from last to first.
		if (layers.length != otherKey.getLayers().length) {
			return false;
		}
		for (int i = layers.length - 1; i >= 0; i--) {
			cmp &= layers[i].equals(otherKey.getLayers()[i]);
		}

		return cmp;
	}

	@Override
	public final String getAlgorithm() {
		return "Rainbow";
	}

	@Override
	public byte[] getEncoded() {
        RainbowKeyStructure keyStruct =
                new RainbowKeyStructure(matrixA1, vectorB1, matrixA2, vectorB2, permutation, layers);
        // If encoding throws IOException, the exception is dropped and the method returns null.
        byte[] encoded = null;
        try {
        	AlgorithmIdentifier3 algId = new AlgorithmIdentifier3(PqcIdentifiers.RAINBOW, EmptyMessage.INSTANCE);
        	encoded = new Asn1Input(algId, keyStruct).getEncoded();
        } catch (IOException e) {}
        
        return encoded;
	}

	@Override
	public String getFormat() {
		return "PKCS#8";
	}

	@Override
	public int hashCode() {
		// The hash starts from the layer count and folds in each part as hash * 37 + partHash, so
		// the order of terms matters. For example, 3 layers followed by a part hash of 5 gives 3 *
		// 37 + 5 = 116.
		int hash = layers.length;
		hash = hash * 37 + ArrayUtils.hashShortMatrix(matrixA1);
		hash = hash * 37 + ArrayUtils.hashShorts(vectorB1);
		hash = hash * 37 + ArrayUtils.hashShortMatrix(matrixA2);
		hash = hash * 37 + ArrayUtils.hashShorts(vectorB2);
		hash = hash * 37 + ArrayUtils.hashInts(permutation);
		for (int i = layers.length - 1; i >= 0; i--) {
			hash = hash * 37 + layers[i].hashCode();
		}
		return hash;
	}
}
