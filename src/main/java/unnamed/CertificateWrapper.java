/*
 * Wraps a CertificateHolder2 and exposes its encoding, its public-key algorithm OID, its raw
 * public-key bytes and two optional fields. Each accessor reads from the held certificate when
 * called. Only the extra data is read once, in the constructor.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CertificateWrapper {
    /**
     * Shared unmodifiable empty set, declared with a raw type so it carries no element type.
     */
    public static Set EMPTY_SET = Collections.unmodifiableSet(new HashSet());

    public CertificateHolder2 certificate;
    public ExtraData keyInfo;

    /**
     * The certificate must be non-null, because the constructor calls getExtraData on it at once.
     */
    public CertificateWrapper(CertificateHolder2 certificate) {
        this.certificate = certificate;

        this.keyInfo = certificate.getExtraData();

    }

    public byte[] getEncoded()
        throws IOException
    {
        return certificate.getEncoded();
    }

    public ASN1ObjectIdentifier getAlgorithmOid() {
        return this.certificate.getSubjectPublicKeyInfo().getAlgorithmIdentifier().getAlgorithm();
    }

    public byte[] getPublicKeyData() {
        return certificate.getSubjectPublicKeyInfo().getPublicKey();
    }

    /**
     * Returns null when the certificate has no optional integer, and otherwise converts it to a
     * BigInteger.
     */
    public BigInteger getOptionalInteger() {
        if (this.certificate.getOptionalInteger() != null) {
            return this.certificate.getOptionalInteger().toBigInteger();
        }
        return null;
    }

    public ASN1ObjectIdentifier getOptionalOid() {
        if (this.certificate.getOptionalOid() != null) {
            return this.certificate.getOptionalOid();
        }
        return null;
    }
}
