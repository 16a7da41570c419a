/*
 * A Rainbow public key that keeps its four parts exactly as given. getEncoded first DER-encodes
 * them as a Bouncy Castle RainbowPublicKey. It then wraps those bytes with the Rainbow object
 * identifier in a SubjectPublicKeyInfo, which is why getFormat reports X.509.
 */
package unnamed;

import java.io.IOException;
import java.security.PublicKey;
import org.bouncycastle.pqc.asn1.RainbowPublicKey;

/**
 * A Rainbow public key; encoded as X.509 SubjectPublicKeyInfo.
 */
public class PublicKeyImpl implements PublicKey {
    private static final long serialVersionUID = 1L;

    public final int docLength;
    public final short[][] quadraticCoefficients;
    public final short[][] singularCoefficients;
    public final short[] scalarCoefficients;

    public PublicKeyImpl(int docLength, short[][] quadraticCoefficients, short[][] singularCoefficients,
                         short[] scalarCoefficients) {
        this.docLength = docLength;
        this.quadraticCoefficients = quadraticCoefficients;
        this.singularCoefficients = singularCoefficients;
        this.scalarCoefficients = scalarCoefficients;
    }

    /**
     * Takes the spec's arrays themselves, since the spec's getters return its fields, so a later
     * change to those arrays shows in both objects.
     */
    public PublicKeyImpl(PublicKeySpecImpl spec) {
        this(spec.getDocLength(), spec.getQuadraticCoefficients(), spec.getSingularCoefficients(),
            spec.getScalarCoefficients());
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

    @Override
    public String getAlgorithm() {
        return "Rainbow";
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    /** Null if the key cannot be encoded. */
    @Override
    public byte[] getEncoded() {
        try {
            // The inner key structure is DER-encoded on its own first; those bytes become the key
            // bytes of the outer structure.
            byte[] key = new RainbowPublicKey(docLength, quadraticCoefficients, singularCoefficients,
                scalarCoefficients).getEncoded("DER");
            // The outer identifier pairs the Rainbow object identifier with EmptyMessage.INSTANCE
            // as its parameters.
            AlgorithmIdentifier3 algId = new AlgorithmIdentifier3(PqcIdentifiers.RAINBOW, EmptyMessage.INSTANCE);
            return new AlgorithmKeyPair(algId, key).getEncoded("DER");
        } catch (IOException e) {
            // An encoding failure gives null instead of an exception, so callers must check the
            // result before using it.
            return null;
        }
    }
}
