package unnamed;

import java.io.IOException;

/**
 * Writes a private key's KeyParams as a PrivateKeyInfo, the inverse of KeyParser.
 */
public final class KeyEncoder {
    public static Asn1Input encode(KeyParams params, ConstructedObject attributes) throws IOException {
        AlgorithmIdentifier3 algorithm = new AlgorithmIdentifier3(AlgorithmNames.oidOf(params.getAlgorithmCode()));
        return new Asn1Input(algorithm, new DerOctetString(params.getKeyBytes()), attributes);
    }
}
