package unnamed;

public class PairSequence extends AbstractAsn1
{

    public Asn1ObjectId first;
    public Encodable3 second;


    public PairSequence(Asn1Sequence sequence)
    {
        // The cast throws unless the first element is an Asn1ObjectId; the second element may be
        // any encodable.
        this.first = (Asn1ObjectId) sequence.getObjectAt(0);
        this.second = sequence.getObjectAt(1);
    }

    /**
     * Null and existing instances are returned as they are, an Asn1Sequence is parsed, and
     * anything else throws.
     */
    public static PairSequence getInstance(Object obj)
    {
        if (obj != null && !(obj instanceof PairSequence))
        {
            if (obj instanceof Asn1Sequence)
            {
                return new PairSequence((Asn1Sequence)obj);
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
    public Asn1Object2 toAsn1Object()
    {
        Asn1Sequence2 vector = new Asn1Sequence2();
        vector.add(this.first);
        vector.add(this.second);
        return new Asn1SequenceWrapper(vector);
    }
}
