/*
 * Wraps Bouncy Castle's ASN.1 RainbowPrivateKey so it fits the Asn1Object hierarchy. Every getter
 * delegates to the wrapped key, and encoding and decoding both go through DER bytes. getInstance
 * returns an existing wrapper as it is, or re-encodes any other Asn1Encodable2 to DER and parses
 * those bytes as a Rainbow key.
 */
package unnamed;

import java.io.IOException;
import org.bouncycastle.pqc.legacy.crypto.rainbow.Layer;

/**
 * The ASN.1 form of a Rainbow private key, built and read by Bouncy Castle's RainbowPrivateKey.
 */
public class RainbowKeyStructure extends Asn1Object {
    public final org.bouncycastle.pqc.asn1.RainbowPrivateKey key;

    public RainbowKeyStructure(short[][] matrixA1, short[] vectorB1, short[][] matrixA2, short[] vectorB2,
                               int[] permutation, Layer[] layers) {
        this.key = new org.bouncycastle.pqc.asn1.RainbowPrivateKey(matrixA1, vectorB1, matrixA2, vectorB2,
            permutation, layers);
    }

    public RainbowKeyStructure(org.bouncycastle.pqc.asn1.RainbowPrivateKey key) {
        this.key = key;
    }

    public static RainbowKeyStructure getInstance(Object obj) throws IOException {
        if (obj instanceof RainbowKeyStructure) {
            return (RainbowKeyStructure) obj;
        }
        // An obj of any other type fails this cast with ClassCastException, and a null obj ends in
        // a NullPointerException on the toASN1Primitive call.
        byte[] encoded = ((Asn1Encodable2) obj).toASN1Primitive().getEncoded("DER");
        return new RainbowKeyStructure(org.bouncycastle.pqc.asn1.RainbowPrivateKey.getInstance(encoded));
    }

    public short[][] getMatrixA1() {
        // The A1 and A2 getters return the matrices the key holds as inverted (getInvA1,
        // getInvA2).
        return key.getInvA1();
    }

    public short[] getVectorB1() {
        return key.getB1();
    }

    public short[][] getMatrixA2() {
        return key.getInvA2();
    }

    public short[] getVectorB2() {
        return key.getB2();
    }

    public int[] getPermutation() {
        // The permutation getter returns the array the key holds as vi.
        return key.getVi();
    }

    public Layer[] getLayers() {
        return key.getLayers();
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        try {
            // An IOException from DER encoding becomes an unchecked Asn1Exception that keeps both
            // the message and the cause.
            return Asn1Primitive.fromByteArray(key.getEncoded("DER"));
        } catch (IOException e) {
            throw new Asn1Exception("cannot encode Rainbow key: " + e.getMessage(), e);
        }
    }
}
