package unnamed;

/**
 * A tagged value written in DER.
 */
public class DerTaggedObject extends Asn1Tagged {
    public DerTaggedObject(boolean explicit, int tagNo, Asn1Encodable2 obj) {
        super(explicit, tagNo, obj);
    }

    public DerTaggedObject(int tagNo, Asn1Encodable2 obj) {
        super(true, tagNo, obj);
    }
}
