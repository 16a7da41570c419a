/*
 * ASN.1 structure made of a required originator public key and an optional octet string, parsed
 * from a SequenceReader and written back out as a DER sequence.
 */
package unnamed;

public class MqvUserKeyingMaterial extends Asn1Object {
    public OriginatorPublicKey ephemeralPublicKey;
    public ASN1OctetString ukm;

    /**
     * Element 0 is the key; element 1, if present, must be a tagged object and is read with true
     * passed to getInstance.
     */
    public MqvUserKeyingMaterial(SequenceReader seq) {
        ephemeralPublicKey = OriginatorPublicKey.getInstance(seq.getObjectAt(0));

        if (seq.size() > 1) {
            ukm = ASN1OctetString.getInstance((Asn1Tagged) seq.getObjectAt(1), true);
        }
    }

    public static MqvUserKeyingMaterial getInstance(Object obj) {
        // Null returns null, an existing instance is returned unchanged, and any other type
        // throws.
        if (obj == null || obj instanceof MqvUserKeyingMaterial) {
            return (MqvUserKeyingMaterial) obj;
        } else if (obj instanceof SequenceReader) {
            return new MqvUserKeyingMaterial((SequenceReader) obj);
        }

        throw new IllegalArgumentException("Invalid MQVuserKeyingMaterial: " + obj.getClass().getName());
    }

    public OriginatorPublicKey getEphemeralPublicKey() {
        return ephemeralPublicKey;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector2 sequence2 = new Asn1EncodableVector2();
        sequence2.add(ephemeralPublicKey);
        // Without ukm the sequence holds only the key, which matches the one-element form the
        // constructor accepts.
        if (ukm != null) {
            sequence2.add(new DerTaggedObject(true, 0, ukm));
        }
        return new DerSequence(sequence2);
    }
}
