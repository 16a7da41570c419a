/*
 * Holds a three-part ASN.1 sequence of an integer, an algorithm identifier and a bit string. The
 * sequence constructor reads the parts by position 0 to 2, and toASN1Primitive writes them back as
 * a DER sequence in that same order.
 */
package unnamed;

public class TripleSequence
    extends Asn1Object
{
    public Asn1Integer version = null;
    public AlgorithmIdentifier3 digestAlgorithm = null;
    public BitString content = null;

    public TripleSequence() {
    }

    /**
     * Returns the argument itself when it already has this type, null for null, and otherwise
     * wraps it through SequenceReader.fromObject.
     */
    public static TripleSequence getInstance(Object o)
    {
        if (o instanceof TripleSequence)
        {
            return (TripleSequence)o;
        }
        else if (o != null)
        {
            return new TripleSequence(SequenceReader.fromObject(o));
        }

        return null;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        Asn1EncodableVector2 v = new Asn1EncodableVector2(3);

        v.add(version);
        v.add(digestAlgorithm);
        v.add(content);

        return new DerSequence(v);
    }

    public TripleSequence(SequenceReader seq)
    {
        version = Asn1Integer.getInstance(seq.getObjectAt(0));
        digestAlgorithm = AlgorithmIdentifier3.getInstance(seq.getObjectAt(1));
        // This is a plain cast, so a third element of another type raises ClassCastException.
        content = (BitString)seq.getObjectAt(2);
    }
}
