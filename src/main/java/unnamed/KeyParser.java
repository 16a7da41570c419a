package unnamed;

import java.io.IOException;

/**
 * Reads a private key's KeyParams from its PrivateKeyInfo: the code from the algorithm OID, the
 * key bytes from the octet string held in the privateKey field.
 */
public final class KeyParser {
    public static Object parse(Asn1Input info) throws IOException {
        int code = AlgorithmNames.codeOf(info.algorithm.getAlgorithm());
        return new KeyParams(code, ASN1OctetString.getInstance(info.parsePrivateKey()).getOctets());
    }
}
