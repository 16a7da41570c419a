package unnamed;

/**
 * Anything that has an ASN.1 form: it gives the primitive that encodes it.
 */
public interface Asn1Encodable2 {
    Asn1Primitive toASN1Primitive();
}
