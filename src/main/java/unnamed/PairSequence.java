package unnamed;

public class PairSequence extends Asn1Object
{

    public ASN1ObjectIdentifier first;
    public Asn1Encodable2 second;


    public PairSequence(SequenceReader sequence)
    {
        // The cast throws unless the first element is an ASN1ObjectIdentifier; the second element may be
        // any encodable.
        this.first = (ASN1ObjectIdentifier) sequence.getObjectAt(0);
        this.second = sequence.getObjectAt(1);
    }

    /**
     * Null and existing instances are returned as they are, an SequenceReader is parsed, and
     * anything else throws.
     */
    public static PairSequence getInstance(Object obj)
    {
        if (obj != null && !(obj instanceof PairSequence))
        {
            if (obj instanceof SequenceReader)
            {
                return new PairSequence((SequenceReader)obj);
            }
            else
            {
                throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
            }
        }
        else
        {
            return (PairSequence)obj;
        }
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        Asn1EncodableVector2 vector = new Asn1EncodableVector2();
        vector.add(this.first);
        vector.add(this.second);
        return new DerSequence(vector);
    }
}
