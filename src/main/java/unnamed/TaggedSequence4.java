/*
 * Parses an ASN.1 sequence of 3 to 7 elements, recognising the optional parts by each element's
 * type. toASN1Primitive writes the fields back as a DER sequence in the same order and leaves out
 * any field that is null.
 */
package unnamed;

public class TaggedSequence4
    extends Asn1Object

{
    public Asn1Integer version;
    public AlgorithmIdentifier3 algorithm;
    public ConverterSequence issuer;
    public Time subject;
    public Time publicKeyInfo;
    public SequenceReader extensions;

    public ExtraData extensionsTag;

    public static TaggedSequence4 getInstance(Object obj)
    {
        if (obj instanceof TaggedSequence4)
        {
            return (TaggedSequence4)obj;
        }
        else if (obj != null)
        {
            return new TaggedSequence4(SequenceReader.getInstance(obj));
        }

        return null;
    }

    public TaggedSequence4(
        SequenceReader  seq)
    {
        // Sizes outside 3 to 7 are rejected before any element is read.
        if (seq.size() < 3 || seq.size() > 7)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        // index moves only past the elements actually used, so each optional field that is present
        // shifts the positions of the later ones.
        int index = 0;

        // A leading integer is taken as the version. Without one, for example, the algorithm is
        // read from position 0.
        if (seq.getObjectAt(index) instanceof Asn1Integer)
        {
            version = Asn1Integer.getInstance(seq.getObjectAt(index++));
        }
        else
        {
            version = null;
        }

        algorithm = AlgorithmIdentifier3.getInstance(seq.getObjectAt(index++));
        issuer = ConverterSequence.getInstance(seq.getObjectAt(index++));
        subject = Time.getInstance(seq.getObjectAt(index++));

        // A time value right after the subject fills the second time field; otherwise that field
        // stays null.
        if (index < seq.size()
            && (seq.getObjectAt(index) instanceof TimeAsn1
            || seq.getObjectAt(index) instanceof DateTimeAsn1
            || seq.getObjectAt(index) instanceof Time))
        {
            publicKeyInfo = Time.getInstance(seq.getObjectAt(index++));
        }

        // A remaining element that is not tagged is read as a sequence, and a tagged one is left
        // for the next step.
        if (index < seq.size()
            && !(seq.getObjectAt(index) instanceof Asn1Tagged))
        {
            extensions = SequenceReader.getInstance(seq.getObjectAt(index++));
        }

        if (index < seq.size()
            && seq.getObjectAt(index) instanceof Asn1Tagged)
        {
            // Only one tagged element is read, with explicit tagging, and any elements after it
            // are ignored.
            extensionsTag = ExtraData.getInstance(SequenceReader.fromTagged((Asn1Tagged)seq.getObjectAt(index), true));
        }
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        Asn1EncodableVector2 v = new Asn1EncodableVector2(7);

        if (version != null)
        {
            v.add(version);
        }

        v.add(algorithm);
        v.add(issuer);
        v.add(subject);

        if (publicKeyInfo != null)
        {
            v.add(publicKeyInfo);
        }

        if (extensions != null)
        {
            v.add(extensions);
        }

        if (extensionsTag != null)
        {
            // Re-encoded under tag number 0, whatever tag number it was read with.
            v.add(new DerTaggedObject(0, extensionsTag));
        }

        return new DerSequence(v);
    }

    public ExtraData getExtensionsTag()
    {
        return extensionsTag;
    }

    public ConverterSequence getIssuer() {
        return issuer;
    }
}
