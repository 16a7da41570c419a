/*
 * ASN.1 record with a required DateTimeAsn1 first element and an optional second element. The
 * constructor reads element 0 as the primary and element 1, when the sequence has one, as the
 * secondary. getInstance returns a TwoPartRecord argument unchanged, returns null for null, and
 * parses anything else as a sequence. Encoding writes the primary and then the secondary under
 * explicit tag 0.
 */
package unnamed;

/**
 * two element time record.
 */
public class TwoPartRecord extends Asn1Object
{
    public DateTimeAsn1 primary;
    public TaggedAsn1Item secondary;

    public TwoPartRecord(SequenceReader tagSet)
    {
        this.primary = DateTimeAsn1.getInstance(tagSet.getObjectAt(0));

        if (tagSet.size() > 1)
        {
            this.secondary = TaggedAsn1Item.getInstance(ASN1Enumerated.getInstance((Asn1Tagged) tagSet.getObjectAt(1), true));
        }
    }

    public static TwoPartRecord fromTagged(Asn1Tagged taggedObject, boolean explicit)
    {
        return getInstance(SequenceReader.fromTagged(taggedObject, explicit));
    }

    public static TwoPartRecord getInstance(Object o)
    {
        if (o instanceof TwoPartRecord)
        {
            return (TwoPartRecord)o;
        }
        else if (o != null)
        {
            return new TwoPartRecord(SequenceReader.getInstance(o));
        }

        return null;
    }


    @Override
    public Asn1Primitive toASN1Primitive()
    {
        Asn1EncodableVector2 v = new Asn1EncodableVector2(2);

        v.add(primary);

        // With no secondary, the output is a one-element sequence.
        if (secondary != null)
        {
            v.add(new DerTaggedObject(true, 0, secondary));
        }

        return new DerSequence(v);
    }
}
