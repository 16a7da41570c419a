package unnamed;

/**
 * Writes a public key's KeyParams as a SubjectPublicKeyInfo, the inverse of PublicKeyDecoder.
 */
public final class PublicKeyInfoEncoder {
    public static AlgorithmKeyPair encode(KeyParams key) {
        return new AlgorithmKeyPair(new AlgorithmIdentifier3(AlgorithmNames.oidOf(key.getAlgorithmCode())), key.getKeyBytes());
    }
}
