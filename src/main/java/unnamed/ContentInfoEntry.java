/*
 * Holds a three- or four-element sequence: an algorithm value, an issuer identifier, a bit string
 * and an optional tagged sequence. The constructor decodes by position, toASN1Primitive writes the
 * same order back, and fromObject returns an existing instance unchanged, parses any other
 * non-null input and maps null to null.
 */
package unnamed;

public class ContentInfoEntry extends Asn1Object
{
    public Asn1Value algorithm;
    public AlgorithmIdentifier3 issuer;
    public BitString serial;

    public SequenceReader extra;

    public ContentInfoEntry(SequenceReader v)
    {
        this.algorithm = Asn1Value.getInstance(v.getObjectAt(0));
        this.issuer = AlgorithmIdentifier3.getInstance(v.getObjectAt(1));
        // Element 2 must already be an BitString, or the cast throws ClassCastException.
        this.serial = (BitString) v.getObjectAt(2);
        // A fourth element must be an Asn1Tagged or the cast throws; any tag number is read, but
        // toASN1Primitive always re-encodes it with tag 0.
        if (v.size() > 3)
        {
            this.extra = SequenceReader.getTaggedSequence(
                (Asn1Tagged)v.getObjectAt(3), true);
        }
    }

    public static ContentInfoEntry fromObject(Object obj)
    {
        if (obj instanceof ContentInfoEntry)
        {
            return (ContentInfoEntry)obj;
        }
        else if (obj != null)
        {
            return new ContentInfoEntry(SequenceReader.getInstance(obj));
        }

        return null;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        // Capacity 4 matches the largest element count, when extra is present.
        Asn1EncodableVector2 v = new Asn1EncodableVector2(4);

        v.add(this.algorithm);
        v.add(this.issuer);
        v.add(this.serial);
        if (extra != null)
        {
            v.add(new DerTaggedObject(true, 0, this.extra));
        }

        return new DerSequence(v);
    }

    public SequenceReader getExtra()
    {
        return extra;
    }

    public BitString getSerial()
    {
        return serial;
    }

    public AlgorithmIdentifier3 getIssuer()
    {
        return issuer;
    }

    public Asn1Value getAlgorithm()
    {
        return algorithm;
    }
}
