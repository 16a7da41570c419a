package unnamed;

import java.util.Enumeration;

/**
 * The EnvelopedData object.
 * <pre>
 * EnvelopedData ::= SEQUENCE {
 *     version CMSVersion,
 *     originatorInfo [0] IMPLICIT OriginatorInfo OPTIONAL,
 *     recipientInfos RecipientInfos,
 *     encryptedContentInfo EncryptedContentInfo,
 *     unprotectedAttrs [1] IMPLICIT UnprotectedAttributes OPTIONAL }
 * </pre>
 */
public class EnvelopedData
    extends AbstractAsn1
{
    public IntegerValue             version;
    public OriginatorInfo     originatorInfo;
    public Asn1Set      recipientInfos;
    public EncryptedContentInfo encryptedContentInfo;
    public Asn1Set      unprotectedAttrs;

    public EnvelopedData(
        OriginatorInfo originatorInfo,
        Asn1Set recipientInfos,
        EncryptedContentInfo encryptedContentInfo,
        Asn1Set unprotectedAttrs)
    {
        // Either optional field forces version 2.
        if (originatorInfo != null || unprotectedAttrs != null)
        {
            version = new IntegerValue(2);
        }
        else
        {
            // Version stays 0 only if every recipient info also has version 0; the first that
            // differs gives 2.
            version = new IntegerValue(0);

            // recipientInfos must be non-null on this path.
            Enumeration       e = recipientInfos.getObjects();

            while (e.hasMoreElements())
            {
                if (!Asn1Utils2.getInstance(e.nextElement()).getVersion().equals(version))
                {
                    version = new IntegerValue(2);
                    break;
                }
            }
        }

        this.originatorInfo = originatorInfo;
        this.recipientInfos = recipientInfos;
        this.encryptedContentInfo = encryptedContentInfo;
        this.unprotectedAttrs = unprotectedAttrs;
    }

    public static EnvelopedData getInstance(
        Object  o)
    {
        // null is returned unchanged.
        if (o == null || o instanceof EnvelopedData)
        {
            return (EnvelopedData)o;
        }

        if (o instanceof Asn1Sequence)
        {
            return new EnvelopedData((Asn1Sequence)o);
        }

        throw new IllegalArgumentException("Invalid EnvelopedData: " + o.getClass().getName());
    }

    public EncryptedContentInfo getEncryptedContentInfo()
    {
        return encryptedContentInfo;
    }

    /**
     * <pre>
     * EnvelopedData ::= SEQUENCE {
     *     version CMSVersion,
     *     originatorInfo [0] IMPLICIT OriginatorInfo OPTIONAL,
     *     recipientInfos RecipientInfos,
     *     encryptedContentInfo EncryptedContentInfo,
     *     unprotectedAttrs [1] IMPLICIT UnprotectedAttributes OPTIONAL }
     * </pre>
     */
    @Override
    public Asn1Object2 toASN1Primitive()
    {
        Asn1Sequence2 v = new Asn1Sequence2();

        // Fields are added in the order of the SEQUENCE above.
        v.add(version);

        if (originatorInfo != null)
        {
            // false makes the [0] tag implicit.
            v.add(new TaggedValue2(false, 0, originatorInfo));
        }

        v.add(recipientInfos);
        v.add(encryptedContentInfo);

        if (unprotectedAttrs != null)
        {
            v.add(new TaggedValue2(false, 1, unprotectedAttrs));
        }

        return new DerSequence2(v);
    }

	public Asn1Set getRecipientInfos() {
		return recipientInfos;
	}

	public Asn1Set getUnprotectedAttrs() {
		return unprotectedAttrs;
	}

	public EnvelopedData(Asn1Sequence seq) {
		int index = 0;

		Asn1Encodable3 tmp;

		this.version = (IntegerValue) seq.getObjectAt(index++);
		tmp = seq.getObjectAt(index++);

		// originatorInfo is recognised only by being tagged; if present, the next element is the
		// recipient set.
		if (tmp instanceof ASN1TaggedObject) {
			this.originatorInfo = OriginatorInfo.getInstance((ASN1TaggedObject) tmp,
					false);
			tmp = seq.getObjectAt(index++);
		}

		this.recipientInfos = Asn1Set.getInstance(tmp);
		this.encryptedContentInfo = EncryptedContentInfo.getInstance(seq
				.getObjectAt(index++));

		// Any element after encryptedContentInfo is read as the implicit [1] attributes. With
		// three elements there is no originatorInfo and no unprotectedAttrs.
		if (seq.size() > index) {
			this.unprotectedAttrs = Asn1Set.getInstance(
					(ASN1TaggedObject) seq.getObjectAt(index++), false);
		}
	}
}
