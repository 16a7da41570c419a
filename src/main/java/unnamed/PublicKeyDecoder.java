package unnamed;

/**
 * Reads a public key's KeyParams from its SubjectPublicKeyInfo: the code from the algorithm OID,
 * the key bytes from the bit string.
 */
public final class PublicKeyDecoder {
    public static Object decode(AlgorithmKeyPair info) {
        return new KeyParams(AlgorithmNames.codeOf(info.getAlgorithm().getAlgorithm()), info.getEncodedKey().getBytes());
    }
}
