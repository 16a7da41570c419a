package unnamed;

public class MqvUserKeyingMaterial extends Asn1Object {
    public xe1 ephemeralPublicKey;
    public o0000O00 ukm;

    /**
     * Element 0 is read unconditionally, so an empty sequence fails here; element 1 is optional.
     */
    public MqvUserKeyingMaterial(SequenceReader seq) {
        ephemeralPublicKey = xe1.OooOO0(seq.getObjectAt(0));

        if (seq.size() > 1) {
            ukm = o0000O00.OooOO0o((o00) seq.getObjectAt(1), true);
        }
    }

    /**
     * Null returns null, and anything that is neither this type nor a sequence throws.
     */
    public static MqvUserKeyingMaterial getInstance(Object obj) {
        if (obj == null || obj instanceof MqvUserKeyingMaterial) {
            return (MqvUserKeyingMaterial) obj;
        } else if (obj instanceof SequenceReader) {
            return new MqvUserKeyingMaterial((SequenceReader) obj);
        }

        throw new IllegalArgumentException("Invalid MQVuserKeyingMaterial: " + obj.getClass().getName());
    }

    public xe1 getEphemeralPublicKey() {
        return ephemeralPublicKey;
    }

    @Override
    public Asn1Value toASN1Primitive() {
        Asn1EncodableVector2 sequence2 = new Asn1EncodableVector2();
        sequence2.add(ephemeralPublicKey);
        // The ukm is written under explicit tag 0 only when it is present.
        if (ukm != null) {
            sequence2.add(new TaggedValue(true, 0, ukm));
        }
        return new DerSequence(sequence2);
    }
}
