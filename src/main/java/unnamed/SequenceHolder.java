/*
 * Wraps a ConstructedObject and reads its entries as AttributeTypeAndValue items, converting them
 * on each access instead of caching them. Its primitive form is the wrapped object itself, and
 * size and hasMultiple read the object directly.
 */
package unnamed;

public class SequenceHolder
    extends Asn1Object
{
    public ConstructedObject sequence;

    public SequenceHolder(ConstructedObject seq)
    {
        this.sequence = seq;
    }

    /**
     * Returns the argument itself if it is already a holder and null for null. Otherwise it wraps
     * whatever ConstructedObject.getInstance makes of the argument.
     */
    public static SequenceHolder getInstance(Object o)
    {
        if (o instanceof SequenceHolder)
        {
            return (SequenceHolder)o;
        }
        else if (o != null)
        {
            return new SequenceHolder(ConstructedObject.getInstance(o));
        }

        return null;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        return sequence;
    }

    /**
     * An empty sequence gives null here, where index 0 would otherwise be read.
     */
    public AttributeTypeAndValue getFirstElement()
    {
        if (sequence.size() == 0)
        {
            return null;
        }
 
        return AttributeTypeAndValue.getInstance(sequence.getObjectAt(0));
    }

    public AttributeTypeAndValue[] getElements()
    {
        AttributeTypeAndValue[] v = new AttributeTypeAndValue[sequence.size()];

        for (int i = 0; i != v.length; i++)
        {
            v[i] = AttributeTypeAndValue.getInstance(sequence.getObjectAt(i));
        }

        return v;
    }

    public boolean hasMultiple()
    {
        return sequence.size() > 1;
    }

    public int size()
    {
        return sequence.size();
    }
}
