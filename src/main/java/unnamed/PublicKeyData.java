/*
 * Holds the issuer, serial number and subject key identifier that pick out a certificate. matches
 * compares only the subject key identifier. equals and hashCode cover all three fields, and any of
 * them may be null.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Selects a certificate by issuer and serial number or by subject key identifier.
 */
public class PublicKeyData {
    public final ConverterSequence issuer;
    public final BigInteger serialNumber;
    public final byte[] subjectKeyId;

    public PublicKeyData(ConverterSequence issuer, BigInteger serialNumber, byte[] subjectKeyId) {
        this.issuer = issuer;
        this.serialNumber = serialNumber;
        this.subjectKeyId = ArrayUtils.cloneBytes(subjectKeyId);
    }

    /** A subject key identifier matches when it equals this one. */
    public boolean matches(Object obj) {
        if (obj instanceof byte[]) {
            // A null subject key identifier matches nothing, and any object other than a byte
            // array gives false; issuer and serial number play no part here.
            return subjectKeyId != null && Arrays.equals(subjectKeyId, (byte[]) obj);
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PublicKeyData)) {
            return false;
        }
        PublicKeyData other = (PublicKeyData) o;
        // Arrays.equals counts two null arrays as equal, and null issuers or serial numbers are
        // also equal to each other, so two selectors that lack the same fields can still be equal.
        return Arrays.equals(subjectKeyId, other.subjectKeyId)
            && (serialNumber == null ? other.serialNumber == null : serialNumber.equals(other.serialNumber))
            && (issuer == null ? other.issuer == null : issuer.equals(other.issuer));
    }

    @Override
    public int hashCode() {
        // The field hashes are combined with XOR, and a null serial number or issuer adds nothing,
        // which keeps equal selectors at equal hashes.
        int hash = ArrayUtils.hashBytes(subjectKeyId);
        if (serialNumber != null) {
            hash ^= serialNumber.hashCode();
        }
        if (issuer != null) {
            hash ^= issuer.hashCode();
        }
        return hash;
    }
}
