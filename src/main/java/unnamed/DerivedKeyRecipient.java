package unnamed;

/**
 * A recipient that derives the key-encryption key from a password.
 */
public interface DerivedKeyRecipient extends KeyRecipient {
    /** The password-to-bytes scheme deriveKey is to use. */
    int getSchemeType();

    /** Derives keySize bits of key-encryption key with the given derivation parameters. */
    byte[] deriveKey(int schemeType, AlgorithmIdentifier3 derivationParameters, int keySize);

    /** Unwraps the content key with the derived key and gives the operator that decrypts the content. */
    StreamWrapper createOperator(AlgorithmIdentifier3 keyEncryptionAlgorithm, AlgorithmIdentifier3 contentAlgorithm, byte[] derivedKey, byte[] encryptedContentKey);
}
