/*
 * Pairs two values and encodes them as an ASN.1 sequence: toASN1Primitive always adds first, then
 * adds second only when it is non-null, wrapped in a DerTaggedObject with tag number 0.
 */
package unnamed;

public class TaggedSequence5
    extends Asn1Object
{
    public TaggedSequence first;
    public KeyInfoSequence second;

    public TaggedSequence5(TaggedSequence first, KeyInfoSequence second)
    {
        this.first = first;
        this.second = second;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        Asn1EncodableVector2 v = new Asn1EncodableVector2(2);
        v.add(first);
        // With second null the sequence holds one element; otherwise it holds two, the second
        // carrying tag 0.
        if(second != null)  {
            v.add(new DerTaggedObject(true, 0, second));
        }
        return new DerSequence(v);
    }

    public TaggedSequence getFirst()   {
        return first;
    }



}
