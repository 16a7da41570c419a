package unnamed;

/**
 * RecipientInfo, a CHOICE of the ways a content key reaches a recipient; it encodes as the
 * alternative it holds. The untagged alternative is a KeyTransRecipientInfo.
 */
public class Asn1Utils2 extends Asn1Object implements ExtensionInterface {

    public Asn1Encodable2 info;

    public Asn1Utils2(KeyTransRecipientInfo info) {
        this.info = info;
    }

    public Asn1Utils2(Asn1Encodable2 info) {
        this.info = info;
    }

    /** The object itself, null for null, or the alternative it wraps. */
    public static Asn1Utils2 getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Utils2) {
            return (Asn1Utils2) obj;
        }
        if (obj instanceof Asn1Encodable2) {
            return new Asn1Utils2((Asn1Encodable2) obj);
        }
        throw new IllegalArgumentException("unknown object in RecipientInfo: " + obj.getClass().getName());
    }

    /**
     * The alternative read into its own class: [1] key agreement, [2] key-encryption key,
     * [3] password, untagged key transport. Any other tag gives the tagged object itself.
     */
    public Asn1Encodable2 getParsedValue() {
        if (info instanceof Asn1Tagged) {
            Asn1Tagged tagged = (Asn1Tagged) info;
            switch (tagged.getTagNo()) {
                case 1:
                    return MultiValue.getInstance(tagged);
                case 2:
                    return TaggedValue.getInstance(tagged);
                case 3:
                    return EncryptedKeyInfo.getTagged(tagged, false);
                default:
                    return tagged;
            }
        }
        return KeyTransRecipientInfo.getInstance(info);
    }

    /** The CMS version of the alternative: its first element. */
    public Asn1Integer getVersion() {
        if (info instanceof KeyTransRecipientInfo) {
            return ((KeyTransRecipientInfo) info).getVersion();
        }
        Asn1Primitive p = info.toASN1Primitive();
        SequenceReader seq = p instanceof Asn1Tagged
                ? SequenceReader.getInstance((Asn1Tagged) p, false) : SequenceReader.getInstance(p);
        return Asn1Integer.getInstance(seq.getObjectAt(0));
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        return info.toASN1Primitive();
    }
}
