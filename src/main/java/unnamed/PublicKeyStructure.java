/*
 * Wraps a Bouncy Castle RainbowPublicKey and offers its fields under the getter names
 * PublicKeyImpl uses. getInstance turns the given object into DER bytes and parses those, so any
 * encodable form of the structure can be read, and an encoding failure surfaces as IOException.
 */
package unnamed;

import java.io.IOException;
import org.bouncycastle.pqc.asn1.RainbowPublicKey;

/**
 * The ASN.1 form of a Rainbow public key, read by Bouncy Castle's RainbowPublicKey.
 */
public class PublicKeyStructure {
    public final RainbowPublicKey key;

    public PublicKeyStructure(RainbowPublicKey key) {
        this.key = key;
    }

    public static PublicKeyStructure getInstance(Asn1Encodable2 obj) throws IOException {
        return new PublicKeyStructure(RainbowPublicKey.getInstance(obj.toASN1Primitive().getEncoded("DER")));
    }

    public int getDocLength() {
        return key.getDocLength();
    }

    public short[][] getQuadraticCoefficients() {
        return key.getCoeffQuadratic();
    }

    public short[][] getSingularCoefficients() {
        return key.getCoeffSingular();
    }

    public short[] getScalarCoefficients() {
        return key.getCoeffScalar();
    }
}
