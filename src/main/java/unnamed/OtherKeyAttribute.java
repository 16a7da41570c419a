/*
 * Wraps a sequence read through SequenceReader; getInstance returns null and existing instances
 * unchanged and wraps anything else, and the primitive form is that sequence.
 */
package unnamed;

/**
 * OtherKeyAttribute ::= SEQUENCE { keyAttrId OBJECT IDENTIFIER, keyAttr ANY OPTIONAL }.
 */
public class OtherKeyAttribute extends Asn1Object {
    public final SequenceReader seq;

    public OtherKeyAttribute(SequenceReader seq) {
        this.seq = seq;
    }

    public static OtherKeyAttribute getInstance(Object obj) {
        if (obj == null || obj instanceof OtherKeyAttribute) {
            return (OtherKeyAttribute) obj;
        }
        return new OtherKeyAttribute(SequenceReader.getInstance(obj));
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        return seq;
    }
}
