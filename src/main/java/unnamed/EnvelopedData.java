/*
 * Holds a CMS EnvelopedData structure with three ways in and one way out. The public constructor
 * picks the version, the SequenceReader constructor parses fields by position, and toASN1Primitive
 * writes the fields back as a DER sequence. Optional originator info and unprotected attributes
 * travel as implicitly tagged objects 0 and 1. getInstance passes through null or an existing
 * instance and parses a SequenceReader.
 */
package unnamed;

import java.util.Enumeration;

/**
 * The EnvelopedData object.
 * <pre>
 * EnvelopedData ::= SEQUENCE {
 *     version CMSVersion,
 *     originatorInfo [0] IMPLICIT OriginatorInfo2 OPTIONAL,
 *     recipientInfos RecipientInfos,
 *     encryptedContentInfo EncryptedContentInfo,
 *     unprotectedAttrs [1] IMPLICIT UnprotectedAttributes OPTIONAL }
 * </pre>
 */
public class EnvelopedData
    extends Asn1Object
{
    public Asn1Integer             version;
    public OriginatorInfo2     originatorInfo;
    public ConstructedObject      recipientInfos;
    public EncryptedContentInfo encryptedContentInfo;
    public ConstructedObject      unprotectedAttrs;

    public EnvelopedData(
        OriginatorInfo2 originatorInfo,
        ConstructedObject recipientInfos,
        EncryptedContentInfo encryptedContentInfo,
        ConstructedObject unprotectedAttrs)
    {
        // The version is 2 whenever an optional field is present; otherwise it is 0, raised to 2
        // if any recipient info's version differs from 0. For example, recipients with versions 0
        // and 2 give 2.
        if (originatorInfo != null || unprotectedAttrs != null)
        {
            version = new Asn1Integer(2);
        }
        else
        {
            version = new Asn1Integer(0);

            // recipientInfos must be non-null here, since it is enumerated without a check.
            Enumeration       e = recipientInfos.getObjects();

            while (e.hasMoreElements())
            {
                if (!Asn1Utils2.getInstance(e.nextElement()).getVersion().equals(version))
                {
                    version = new Asn1Integer(2);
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
        if (o == null || o instanceof EnvelopedData)
        {
            return (EnvelopedData)o;
        }

        if (o instanceof SequenceReader)
        {
            return new EnvelopedData((SequenceReader)o);
        }

        // Any other type, such as a raw byte array, is rejected.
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
     *     originatorInfo [0] IMPLICIT OriginatorInfo2 OPTIONAL,
     *     recipientInfos RecipientInfos,
     *     encryptedContentInfo EncryptedContentInfo,
     *     unprotectedAttrs [1] IMPLICIT UnprotectedAttributes OPTIONAL }
     * </pre>
     */
    @Override
    public Asn1Primitive toASN1Primitive()
    {
        Asn1EncodableVector2 v = new Asn1EncodableVector2();

        v.add(version);

        if (originatorInfo != null)
        {
            // Passing false makes the tag implicit, replacing the inner object's own tag with 0.
            v.add(new DerTaggedObject(false, 0, originatorInfo));
        }

        v.add(recipientInfos);
        v.add(encryptedContentInfo);

        if (unprotectedAttrs != null)
        {
            v.add(new DerTaggedObject(false, 1, unprotectedAttrs));
        }

        return new DerSequence(v);
    }

	public ConstructedObject getRecipientInfos() {
		return recipientInfos;
	}

	public ConstructedObject getUnprotectedAttrs() {
		return unprotectedAttrs;
	}

	public EnvelopedData(SequenceReader seq) {
		int index = 0;

		Asn1Encodable2 tmp;

		// The first element must already be an Asn1Integer, or this cast throws
		// ClassCastException.
		this.version = (Asn1Integer) seq.getObjectAt(index++);
		tmp = seq.getObjectAt(index++);

		// A tagged second element is read as the optional originator info; otherwise that element
		// is taken as recipientInfos.
		if (tmp instanceof Asn1Tagged) {
			this.originatorInfo = OriginatorInfo2.getInstance((Asn1Tagged) tmp,
					false);
			tmp = seq.getObjectAt(index++);
		}

		this.recipientInfos = ConstructedObject.getInstance(tmp);
		this.encryptedContentInfo = EncryptedContentInfo.getInstance(seq
				.getObjectAt(index++));

		// Any element left after encryptedContentInfo is read as the tagged unprotected
		// attributes.
		if (seq.size() > index) {
			this.unprotectedAttrs = ConstructedObject.getInstance(
					(Asn1Tagged) seq.getObjectAt(index++), false);
		}
	}
}
