/*
 * Models the ASN.1 pair of issuer name and serial number that identifies a certificate. It can be
 * built from parts or parsed from a sequence, and it encodes back as a DER sequence of the same
 * two items in that order.
 */
package unnamed;

import java.math.BigInteger;

/**
 * IssuerAndSerialNumber ::= SEQUENCE { issuer Name, serialNumber CertificateSerialNumber }
 */
public class IssuerAndSerialNumber extends Asn1Object {

    public Asn1Encodable2 name;
    public Asn1Integer serialNumber;

    public IssuerAndSerialNumber(Asn1Encodable2 name, BigInteger serialNumber) {
        this.name = name;
        // The serial is wrapped as an ASN.1 INTEGER here, so encoding needs no conversion.
        this.serialNumber = new Asn1Integer(serialNumber);
    }

    /** The object itself, null for null, or parsed from a sequence. */
    public static IssuerAndSerialNumber getInstance(Object obj) {
        if (obj == null || obj instanceof IssuerAndSerialNumber) {
            return (IssuerAndSerialNumber) obj;
        }
        // Any other object is read as a sequence. Item 0 becomes the issuer unchanged; item 1 must
        // be an INTEGER, and its value is wrapped again.
        SequenceReader seq = SequenceReader.getInstance(obj);
        return new IssuerAndSerialNumber(seq.getObjectAt(0), Asn1Integer.getInstance(seq.getObjectAt(1)).getValue());
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector2 v = new Asn1EncodableVector2();
        v.add(name);
        v.add(serialNumber);
        return new DerSequence(v);
    }
}
