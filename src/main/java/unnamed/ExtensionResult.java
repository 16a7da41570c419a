package unnamed;

/**
 * One recipient's information in enveloped data: how the content key was encrypted for it, the
 * content algorithm and the encrypted content. A subclass turns a recipient of its kind into the
 * operator that decrypts the content.
 */
public abstract class ExtensionResult {
    public RecipientIdentifier recipientId;
    public final AlgorithmIdentifier3 keyEncryptionAlgorithm;
    public final AlgorithmIdentifier3 contentAlgorithm;
    public final IdentifiedStream data;
    public final ExtensionOptions options;

    public ExtensionResult(AlgorithmIdentifier3 keyEncryptionAlgorithm, AlgorithmIdentifier3 contentAlgorithm, IdentifiedStream data, ExtensionOptions options) {
        this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
        this.contentAlgorithm = contentAlgorithm;
        this.data = data;
        this.options = options;
    }

    public abstract StreamWrapper processOperation(KeyRecipient recipient);

    /** A recipient that recovers the content key from the encrypted key alone. */
    public interface EncryptedKeyRecipient extends KeyRecipient {
        StreamWrapper createOperator(AlgorithmIdentifier3 keyEncryptionAlgorithm, AlgorithmIdentifier3 contentAlgorithm, byte[] encryptedKey);
    }
}
