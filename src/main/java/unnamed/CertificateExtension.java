package unnamed;

import java.io.IOException;

/**
 * A certificate extension: its criticality and the DER encoding of its value in an octet string.
 */
public class CertificateExtension {
    public final boolean critical;
    public final ASN1OctetString value;

    public CertificateExtension(boolean critical, ASN1OctetString value) {
        this.critical = critical;
        this.value = value;
    }

    /** The value's octets parsed back into the value. */
    public static Asn1Primitive convertValue(CertificateExtension ext) throws IllegalArgumentException {
        try {
            return Asn1Primitive.fromByteArray(ext.value.getOctets());
        } catch (IOException e) {
            throw new IllegalArgumentException("extension value is not readable ASN.1: " + e);
        }
    }
}
