/*
 * Assembles a CertificateWrapper around a CertificateHolder2 built from a DigestInfo, the
 * signature OID, an optional integer, the boolean parameters and optional extra attributes.
 * Callers set signatureOid, algorithmParams and attributes first. They then call sign with an OID
 * that is resolved through the shared AlgorithmRegistry, or signWithDigest with an identifier
 * directly.
 */
package unnamed;

import java.math.BigInteger;

public class SignerBuilder {
    public static final AlgorithmRegistry algorithmRegistry = new AlgorithmRegistry();
    public MappingBuilder attributes = new MappingBuilder();
    /**
     * Stays null until setAlgorithmParams is called, and is then passed unchanged to each holder.
     */
    public ASN1Boolean algorithmParams;
    public ASN1ObjectIdentifier signatureOid;

    public CertificateWrapper sign(ASN1ObjectIdentifier oid, byte[] digest, BigInteger entropy) {
        AlgorithmIdentifier3 algId = algorithmRegistry.find(oid);
        return signWithDigest(algId, digest, entropy);
    }

    public CertificateWrapper signWithDigest(AlgorithmIdentifier3 digestAlgorithmId, byte[] digest, BigInteger entropy) {
        // Fails here as well when the registry lookup in sign returns null.
        if (digestAlgorithmId == null) {
            throw new IllegalArgumentException("digest algorithm not specified");
        }

        DigestInfo digestInformation = new DigestInfo(digestAlgorithmId, digest);

        ExtraData extra = null;
        // An empty attribute builder results in null rather than an empty attribute set.
        if (!this.attributes.isEmpty()) {
            extra = this.attributes.build();
        }

        Object signs = CertificateWrapper.EMPTY_SET;

        ASN1ObjectIdentifier signatureIdentifier = this.signatureOid;

        // A null entropy leaves the holder's third argument null; otherwise both branches pass the
        // same values.
        if (entropy != null) {
            Asn1Integer entropyWrapper = new Asn1Integer(entropy);
            ASN1Boolean params = this.algorithmParams;

            CertificateHolder2 cert = new CertificateHolder2(digestInformation, signatureIdentifier, entropyWrapper, params, extra);
            return new CertificateWrapper(cert);

        } else {
            ASN1Boolean params = this.algorithmParams;

            CertificateHolder2 cert = new CertificateHolder2(digestInformation, signatureIdentifier, null, params, extra);
            return new CertificateWrapper(cert);
        }
    }

    public void setAlgorithmParams(boolean csr) {
        algorithmParams = ASN1Boolean.getInstance(csr);
    }

    public void setSignatureOid(ASN1ObjectIdentifier oid) {
        this.signatureOid = oid;
    }
}
