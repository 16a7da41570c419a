/*
 * Holds one extension as an identifier, a critical flag and an octet-string value, parsing it from
 * a two- or three-element sequence and writing it back in DER.
 */
package unnamed;

/**
 * Extension ::= SEQUENCE { extnID OBJECT IDENTIFIER, critical BOOLEAN DEFAULT FALSE,
 * extnValue OCTET STRING }
 */
public class ExtraDataEntry extends Asn1Object {
    public final ASN1ObjectIdentifier extnId;
    public final boolean critical;
    public final ASN1OctetString value;

    public ExtraDataEntry(ASN1ObjectIdentifier extnId, boolean critical, ASN1OctetString value) {
        this.extnId = extnId;
        this.critical = critical;
        this.value = value;
    }

    public static ExtraDataEntry getInstance(Object obj) {
        if (obj instanceof ExtraDataEntry) {
            return (ExtraDataEntry) obj;
        }
        SequenceReader seq = SequenceReader.getInstance(obj);
        // Two elements means the critical flag was left out, so it takes its default of false;
        // otherwise the three elements are read in order as identifier, boolean and value.
        if (seq.size() == 2) {
            return new ExtraDataEntry(ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0)), false,
                ASN1OctetString.getInstance(seq.getObjectAt(1)));
        }
        return new ExtraDataEntry(ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0)),
            ASN1Boolean.getInstance(seq.getObjectAt(1)).isTrue(), ASN1OctetString.getInstance(seq.getObjectAt(2)));
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector2 v = new Asn1EncodableVector2(3);
        v.add(extnId);
        // The flag is written only when true, because DER omits a value equal to its default; this
        // is why getInstance must accept the two-element form.
        if (critical) {
            v.add(ASN1Boolean.TRUE);
        }
        v.add(value);
        return new DerSequence(v);
    }
}
