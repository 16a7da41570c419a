package unnamed;

/**
 * A recipient that unwraps the content key with its private key.
 */
public abstract class AsymmetricRecipient {
    public final AlgorithmIdentifier3 keyEncryptionAlgorithm;

    public AsymmetricRecipient(AlgorithmIdentifier3 keyEncryptionAlgorithm) {
        this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
    }

    public AlgorithmIdentifier3 getKeyEncryptionAlgorithm() {
        return keyEncryptionAlgorithm;
    }
}
