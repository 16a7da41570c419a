package unnamed;

public class RecipientKeyIdentifier
    extends Asn1Object
{
    public ASN1OctetString   subjectKeyIdentifier;
    public DateTimeAsn1     date;
    public OtherKeyAttribute       other;

    /**
     * Constructor from a sequence.
     * <p>
     * The sequence is of type RecipientKeyIdentifier:
     * <p>
     * <pre>
     * RecipientKeyIdentifier ::= SEQUENCE {
     *      subjectKeyIdentifier SubjectKeyIdentifier,
     *      date GeneralizedTime OPTIONAL,
     *      other OtherKeyAttribute OPTIONAL
     *      }
     * </pre>
     *
     * @param seq
     *            a sequence constructed as above.
     */
    public RecipientKeyIdentifier(SequenceReader seq)
    {
        this.subjectKeyIdentifier = ASN1OctetString.getInstance(seq.getObjectAt(0));
        // Only sizes one to three are accepted. The key identifier is always first, and any other
        // size throws.
        switch (seq.size())
        {
        case 1:
            break;
        case 2:
            // With two elements, a GeneralizedTime is read as the date. Any other element is taken
            // as the other attribute.
            if (seq.getObjectAt(1) instanceof DateTimeAsn1)
            {
                this.date = DateTimeAsn1.getInstance(seq.getObjectAt(1));
            }
            else
            {
                // no date, so the second element is the other attribute
                this.other = OtherKeyAttribute.getInstance(seq.getObjectAt(1));
            }
            break;
        case 3:
            // With three elements the order is fixed: the date is at index 1 and the other
            // attribute at index 2.
            this.date = DateTimeAsn1.getInstance(seq.getObjectAt(1));
            this.other = OtherKeyAttribute.getInstance(seq.getObjectAt(2));
            break;
        default:
            throw new IllegalArgumentException("Invalid RecipientKeyIdentifier");
        }
    }

    public static RecipientKeyIdentifier getInstance(
        Asn1Tagged o,
        boolean      explicit)
    {
        return getInstanceOf(SequenceReader.getInstance(o, explicit));
    }

    public static RecipientKeyIdentifier getInstanceOf(
        Object o)
    {
        if (o instanceof RecipientKeyIdentifier)
        {
            return (RecipientKeyIdentifier)o;
        }

        // Null input returns null instead of throwing.
        if (o != null)
        {
            return new RecipientKeyIdentifier(SequenceReader.getInstance(o));
        }

        return null;
    }

    public ASN1OctetString getSubjectKeyIdentifier()
    {
        return subjectKeyIdentifier;
    }

    /**
     * Encodes this identifier as a sequence of the subject key identifier
     * followed by the date and other attribute when present.
     *
     * @return the sequence.
     */
    @Override
    public Asn1Primitive toASN1Primitive()
    {
        Asn1EncodableVector2    v = new Asn1EncodableVector2(3);

        v.add(subjectKeyIdentifier);

        // Optional fields are added only when set, and the date always comes before the other
        // attribute. The constructor relies on this order to tell them apart.
        if (date != null)
        {
            v.add(date);
        }

        if (other != null)
        {
            v.add(other);
        }

        return new DerSequence(v);
    }
}
