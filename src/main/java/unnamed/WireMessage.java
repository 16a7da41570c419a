package unnamed;

/**
 * The ASN.1 NULL value: all instances are equal.
 */
public abstract class WireMessage extends Asn1Primitive {
    @Override
    public boolean asn1Equals(Asn1Primitive o) {
        return o instanceof WireMessage;
    }

    @Override
    public int hashCode() {
        return -1;
    }
}
