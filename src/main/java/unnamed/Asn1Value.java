package unnamed;

/**
 * The signed data of a response: a SEQUENCE held as read.
 */
public class Asn1Value extends Asn1Object {
    public final SequenceReader seq;

    public Asn1Value(SequenceReader seq) {
        this.seq = seq;
    }

    public static Asn1Value getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Value) {
            return (Asn1Value) obj;
        }
        return new Asn1Value(SequenceReader.getInstance(obj));
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        return seq;
    }
}
