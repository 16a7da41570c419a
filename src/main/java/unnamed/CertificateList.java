/*
 * Wraps a three-part ASN.1 sequence of the to-be-signed list, the signature algorithm and the
 * signature bits. getInstance returns existing instances as they are and parses anything else
 * through SequenceReader. toASN1Primitive re-encodes the fields as a DER sequence in the same
 * order.
 */
package unnamed;

public class CertificateList
    extends Asn1Object
{

    public TaggedSequence4   tbsCertList;
    public AlgorithmIdentifier3   signatureAlgorithm;
    public BitString    sig;

    public int   hashCodeCache;
    public boolean       hashed             = false;

    public static CertificateList getInstance(
        Object  obj)
    {
        if (obj instanceof CertificateList) {
            return (CertificateList) obj;
        } else if (obj != null) {
            return new CertificateList(SequenceReader.getInstance(obj));
        }

        // Null input gives null rather than an exception.
        return null;
    }

    public CertificateList(
        SequenceReader  seq)
    {
        // Any element count other than three is rejected before a field is parsed.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("sequence wrong size for CertificateList"); //$NON-NLS-1$
        }

        this.tbsCertList = TaggedSequence4.getInstance(seq.getObjectAt(0));
        this.signatureAlgorithm = AlgorithmIdentifier3.getInstance(seq.getObjectAt(1));
        this.sig = BitString.getInstance(seq.getObjectAt(2));
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        Asn1EncodableVector2    v = new Asn1EncodableVector2(3);

        // Order matches the constructor's indexes 0, 1 and 2, so an encoded list parses back into
        // the same fields.
        v.add(tbsCertList);
        v.add(signatureAlgorithm);
        v.add(sig);

        return new DerSequence(v);
    }

    public ConverterSequence getIssuer()
    {
        return this.tbsCertList.getIssuer();
    }

    public TaggedSequence4 getTbsCertList()
    {
        return tbsCertList;
    }


    @Override
    public int hashCode()
    {
        // The value from super.hashCode() is computed on the first call and reused afterwards.
        if (!hashed)
        {
            hashCodeCache = super.hashCode();
            hashed = true;
        }
        return hashCodeCache;
    }

}
