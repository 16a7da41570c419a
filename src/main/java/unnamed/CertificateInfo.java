/*
 * Parses an ASN.1 sequence of certificate-body fields into public fields and keeps that sequence.
 * toASN1Primitive returns the stored sequence as it is rather than re-encoding the fields. The
 * constructor reads each field by position, shifting every index down by one when the leading
 * tagged version is absent. getInstance returns an existing instance unchanged, passes any other
 * non-null object to SequenceReader.getInstance, and maps null to null.
 */
package unnamed;

/**
 * 证书主体信息：版本、序列号、签名算法、颁发者、有效期、主体、公钥信息，
 * 以及可选的颁发者/主体唯一标识和扩展。
 */
public class CertificateInfo
        extends Asn1Object
        implements ObjectIdentifiers2,PkcsObjectIdentifiers
{
    public SequenceReader     sequence;
    public Asn1Integer version;
    public Asn1Integer serialNumber;
    public AlgorithmIdentifier3        signature;
    public DistinguishedName        issuer;
    public Time        startTime;
    public Time          endTime;
    public DistinguishedName        subject;
    public AlgorithmKeyPair subjectPublicKeyInfo;
    public ExtraData          extensions;

    public BitString subjectUniqueId;
    public BitString issuerUniqueId;

    public static CertificateInfo getInstance(Object o)
    {
        if (o instanceof CertificateInfo)
        {
            return (CertificateInfo)o;
        }
        else if (o != null)
        {
            return new CertificateInfo(SequenceReader.getInstance(o));
        }

        return null;
    }

    public CertificateInfo(SequenceReader seq)
    {
        this.sequence = seq;

        int offset = 0;

        // Only the first element is checked for a tag; any tagged object there is read as the
        // explicit version.
        if (seq.getObjectAt(0) instanceof Asn1Tagged)
        {
            // 使用显式tag 的 version
            version = Asn1Integer.getInstance((Asn1Tagged)seq.getObjectAt(0), true);
        }
        else
        {
            // offset -1 makes the following offset + n indices start at 0, so serialNumber is
            // element 0 when there is no version. Example: with a version present,
            // subjectPublicKeyInfo is element 6; without one, it is element 5.
            offset = -1;
            // DEFAULT ，v1(0)
             version = new Asn1Integer(0L);
        }

        serialNumber = Asn1Integer.getInstance(seq.getObjectAt(offset + 1));

        signature = AlgorithmIdentifier3.getInstance(seq.getObjectAt(offset + 2));
        issuer = DistinguishedName.getInstance(seq.getObjectAt(offset + 3));

        // Validity is a nested two-element sequence holding the start and end times. It is a plain
        // cast, so any other type fails with ClassCastException.
        SequenceReader dates = (SequenceReader) seq.getObjectAt(offset + 4);

        startTime = Time.getInstance(dates.getObjectAt(0));
        endTime = Time.getInstance(dates.getObjectAt(1));

        subject = DistinguishedName.getInstance(seq.getObjectAt(offset + 5));

        subjectPublicKeyInfo = AlgorithmKeyPair.getInstance(seq.getObjectAt(offset + 6));
        //
        // 可选字段：唯一标识与扩展
        //
        for (int i = seq.size() - (offset + 6) - 1; i > 0; i--)
        {
            // Visits the elements after subjectPublicKeyInfo from last to first. Example: 10
            // elements with a version present give i = 3, 2, 1, which reads elements 9, 8 and 7.
            // Each of these must be tagged. Tags 1 and 2 fill the issuer and subject unique ids,
            // tag 3 fills extensions, and other tags are ignored.
            Asn1Tagged  extra = Asn1Tagged.getInstance(seq.getObjectAt(offset + 6 + i));

            switch (extra.getTagNo())
            {
                case 1:
                    issuerUniqueId = BitString.getInstance(extra, false);
                    break;
                case 2:
                    subjectUniqueId = BitString.getInstance(extra, false);
                    break;
                case 3:
                    // Because the loop runs backwards, if a tag appears twice the earlier
                    // element's value is the one kept.
                    extensions = ExtraData.getInstance(extra);
            }
        }
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        return sequence;
    }

    public DistinguishedName getIssuer()
    {
        return issuer;
    }

    public Asn1Integer getSerialNumber()
    {
        return serialNumber;
    }

    public AlgorithmKeyPair getPublicKeyInfo()
    {
        return subjectPublicKeyInfo;
    }
}
