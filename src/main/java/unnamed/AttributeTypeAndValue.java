/*
 * Holds one attribute type and value pair read from a two-element SEQUENCE, and rebuilds that
 * SEQUENCE in DER on output.
 */
package unnamed;

/**
 * AttributeTypeAndValue ::= SEQUENCE { type OBJECT IDENTIFIER, value ANY }
 */
public class AttributeTypeAndValue extends Asn1Object {
    public final ASN1ObjectIdentifier type;
    public final Asn1Encodable2 value;

    public AttributeTypeAndValue(SequenceReader seq) {
        this.type = ASN1ObjectIdentifier.getInstance(seq.getObjectAt(0));
        // The value is kept as read, without being parsed into any specific type.
        this.value = seq.getObjectAt(1);
    }

    public static AttributeTypeAndValue getInstance(Object o) {
        if (o instanceof AttributeTypeAndValue) {
            return (AttributeTypeAndValue) o;
        }
        if (o != null) {
            return new AttributeTypeAndValue(SequenceReader.getInstance(o));
        }
        // Null is rejected here, unlike the other getInstance methods that return null.
        throw new IllegalArgumentException("getInstance given null");
    }

    public ASN1ObjectIdentifier getType() {
        return type;
    }

    public Asn1Encodable2 getValue() {
        return value;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // The sequence is rebuilt from the two fields each time, not taken from the one that was
        // read.
        Asn1EncodableVector2 v = new Asn1EncodableVector2(2);
        v.add(type);
        v.add(value);
        return new DerSequence(v);
    }
}
