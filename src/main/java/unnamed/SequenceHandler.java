package unnamed;

/**
 * The information of a recipient the content key was encrypted to with its public key.
 */
public class SequenceHandler extends ExtensionResult {
    public final KeyTransRecipientInfo info;

    public SequenceHandler(KeyTransRecipientInfo info, AlgorithmIdentifier3 contentAlgorithm, IdentifiedStream data, ExtensionOptions options) {
        super(info.getKeyEncryptionAlgorithm(), contentAlgorithm, data, options);
        this.info = info;
        recipientId = info.getRecipientIdentifier();
    }

    @Override
    public StreamWrapper processOperation(KeyRecipient recipient) {
        return ((EncryptedKeyRecipient) recipient).createOperator(keyEncryptionAlgorithm, contentAlgorithm, info.getEncryptedKey().getOctets());
    }
}
