/*
 * An X509CertSelector with value equality over the subject key identifier, serial number and
 * issuer name, so equal selectors compare and hash alike.
 */
package unnamed;

import java.security.cert.X509CertSelector;

public class IdentityCertSelector extends X509CertSelector {
    /**
     * Two nulls count as equal; a null never equals a non-null value.
     */
    public final boolean valuesEqual(Object obj, Object obj2) {
        return obj != null ? obj.equals(obj2) : obj2 == null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IdentityCertSelector)) {
            return false;
        }
        X509CertSelector other = (IdentityCertSelector) obj;
        return ArrayUtils.areBytesEqual(getSubjectKeyIdentifier(), other.getSubjectKeyIdentifier())
                && valuesEqual(getSerialNumber(), other.getSerialNumber())
                && valuesEqual(getIssuerAsString(), other.getIssuerAsString());
    }

    /**
     * XORs the hashes of the same three fields that equals compares, skipping a null serial number
     * or issuer.
     */
    public int hashCode() {
        int result = ArrayUtils.hashBytes(getSubjectKeyIdentifier());
        if (getSerialNumber() != null) {
            result ^= getSerialNumber().hashCode();
        }
        if (getIssuerAsString() != null) {
            return result ^ getIssuerAsString().hashCode();
        }
        return result;
    }
}
