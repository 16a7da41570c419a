/*
 * Builds a recipient from a parsed key-encryption record, then unwraps its encrypted key through
 * the matching recipient.
 */
package unnamed;

/**
 * The information of a recipient sharing a key-encryption key with the sender.
 */
public class TaggedHandler extends ExtensionResult {
    public final TaggedValue info;

    public TaggedHandler(TaggedValue info, AlgorithmIdentifier3 contentAlgorithm, IdentifiedStream data, ExtensionOptions options) {
        super(info.keyEncryptionAlgorithm, contentAlgorithm, data, options);
        this.info = info;
        recipientId = new RecipientIdentifier(info.keyIdentifier);
    }

    @Override
    public StreamWrapper processOperation(KeyRecipient recipient) {
        // The recipient must be an EncryptedKeyRecipient or the cast throws ClassCastException; it
        // receives the raw encrypted key octets.
        return ((EncryptedKeyRecipient) recipient).createOperator(keyEncryptionAlgorithm, contentAlgorithm, info.encryptedKey.getOctets());
    }
}
