package unnamed;

import java.util.List;

/**
 * A recipient's information, known by the identifier of its recipient.
 */
public class MultiValueHandler {
    public final KeyEntryBase entry;

    public MultiValueHandler(KeyEntryBase entry) {
        this.entry = entry;
    }

    public KeyEntryBase getEntry() {
        return entry;
    }

    /** Adds one recipient's information for each encrypted key the key-agreement info holds. */
    public static void addResults(List results, MultiValue info, AlgorithmIdentifier3 contentAlgorithm, IdentifiedStream data, ExtensionOptions options) {
        for (int i = 0; i != info.recipientEncryptedKeys.size(); i++) {
            SequenceReader key = SequenceReader.getInstance(info.recipientEncryptedKeys.getObjectAt(i));
            results.add(new KeyAgreeResult(info, key.getObjectAt(0), ASN1OctetString.getInstance(key.getObjectAt(1)), contentAlgorithm, data, options));
        }
    }

    /** The information of a recipient whose key-encryption key is agreed with the originator's key. */
    public static class KeyAgreeResult extends ExtensionResult {
        public final MultiValue info;
        public final ASN1OctetString encryptedKey;

        public KeyAgreeResult(MultiValue info, Asn1Encodable2 rid, ASN1OctetString encryptedKey, AlgorithmIdentifier3 contentAlgorithm, IdentifiedStream data, ExtensionOptions options) {
            super(info.keyEncryptionAlgorithm, contentAlgorithm, data, options);
            this.info = info;
            this.encryptedKey = encryptedKey;
            // rid is an issuer and serial number, or [0] IMPLICIT a key identifier sequence.
            recipientId = rid instanceof Asn1Tagged
                    ? new RecipientIdentifier(RecipientKeyIdentifier.getInstance((Asn1Tagged) rid, false).getSubjectKeyIdentifier())
                    : RecipientIdentifier.fromParsed(rid);
        }

        @Override
        public StreamWrapper processOperation(KeyRecipient recipient) {
            return ((Recipient) recipient).createOperator(keyEncryptionAlgorithm, contentAlgorithm, info.originator, info.ukm, encryptedKey.getOctets());
        }

        public interface Recipient extends KeyRecipient {
            StreamWrapper createOperator(AlgorithmIdentifier3 keyEncryptionAlgorithm, AlgorithmIdentifier3 contentAlgorithm, Asn1Encodable2 originator, ASN1OctetString ukm, byte[] encryptedKey);
        }
    }
}
