/*
 * Builds and compares an identifier made of a digest algorithm, a hash of the holder's DER-encoded
 * subject, a hash of its public key bytes, and a serial number. An instance either builds this
 * data from a digest calculator, holder and serial or wraps data it is given. verify rebuilds the
 * data from a holder using the stored algorithm and serial, then compares it with the stored copy.
 * Equality and hashing both go through the ASN.1 primitive form.
 */
package unnamed;

import java.io.OutputStream;
import java.math.BigInteger;

public class KeyIdentifier {
    public static final AlgorithmIdentifier3 DEFAULT_ALGORITHM = new AlgorithmIdentifier3(ObjectIdentifiers2.idSha1, EmptyMessage.INSTANCE);
    public final IdentifierData identifier;

    /**
     * One calculator is used for two rounds, and each round of getOutputStream, write and close
     * yields one digest: first the subject name, then the key bytes. Swapping the rounds would
     * swap the two hashes. Any failure is rethrown wrapped, with its text in the message.
     */
    public static IdentifierData buildIdentifier(DigestCalculator digestCalculator, CertificateInfo holder, Asn1Integer serial) throws WrappedException5 {
        try {
            OutputStream nameStream = digestCalculator.getOutputStream();
            nameStream.write(holder.subject.toASN1Primitive().getEncoded("DER"));
            nameStream.close();
            ASN1OctetString nameHash = new DerOctetString(digestCalculator.getDigest());
            AlgorithmKeyPair keyPair = holder.getPublicKeyInfo();
            OutputStream keyStream = digestCalculator.getOutputStream();
            keyStream.write(keyPair.getEncodedKey().getBytes());
            keyStream.close();
            ASN1OctetString keyHash = new DerOctetString(digestCalculator.getDigest());
            return new IdentifierData(digestCalculator.getAlgorithmIdentifier(), nameHash, keyHash, serial);
        } catch (Exception e) {
            throw new WrappedException5("problem creating ID: " + e, e);
        }
    }

    public KeyIdentifier(DigestCalculator digestCalculator, CertificateInfo holder, BigInteger serialNumber) throws WrappedException5 {
        this.identifier = buildIdentifier(digestCalculator, holder, new Asn1Integer(serialNumber));
    }

    public KeyIdentifier(IdentifierData id) {
        if (id == null) {
            throw new IllegalArgumentException("'id' cannot be null");
        }
        this.identifier = id;
    }

    public ASN1ObjectIdentifier getAlgorithmOid() {
        return this.identifier.getHashAlgorithm().getAlgorithm();
    }

    public BigInteger getSerialNumber() {
        return this.identifier.getSerial().getValue();
    }

    public IdentifierData getIdentifier() {
        return this.identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyIdentifier)) {
            return false;
        }
        return this.identifier.toASN1Primitive().asn1Equals(((KeyIdentifier) o).identifier.toASN1Primitive());
    }

    public boolean verify(CertificateInfo holder, DigestProvider digestProvider) throws WrappedException5 {
        try {
            // Matches only if the holder gives the same name and key digests under this
            // identifier's own algorithm and serial; a failure to obtain the digest calculator is
            // wrapped.
            return buildIdentifier(digestProvider.get(this.identifier.getHashAlgorithm()), holder, this.identifier.getSerial()).equals(this.identifier);
        } catch (DataException e) {
            throw new WrappedException5("unable to create digest calculator: " + e.getMessage(), e);
        }
    }

    @Override
    public int hashCode() {
        return this.identifier.toASN1Primitive().hashCode();
    }
}
