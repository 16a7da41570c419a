/*
 * Holds an ASN.1 object identifier and an octet string, and converts them to and from a
 * two-element DER sequence. getInstance accepts an existing instance, a tagged object, or any
 * other object that SequenceReader can read as a sequence.
 */
package unnamed;

/**
 * Two-element sequence: an object identifier followed by ASN1OctetString parameters.
 */
public class ObjectIdentifierPair
    extends Asn1Object
{
    public ASN1ObjectIdentifier oid;
    public ASN1OctetString parameters;

    public ObjectIdentifierPair(SequenceReader seq)
    {
        // Elements are read by position and cast, so a sequence whose first two elements have
        // other types throws ClassCastException, and elements after the second are not read.
        oid = (ASN1ObjectIdentifier)seq.getObjectAt(0);
        parameters = (ASN1OctetString)seq.getObjectAt(1);
    }

    public static ObjectIdentifierPair getInstance(Asn1Tagged obj, boolean explicit)
    {
        return getInstance(SequenceReader.ofTagged(obj, explicit));
    }

    public static ObjectIdentifierPair getInstance(Object obj)
    {
        // An existing instance is returned unchanged, null yields null, and anything else is
        // parsed as a sequence.
        if (obj instanceof ObjectIdentifierPair)
        {
            return (ObjectIdentifierPair)obj;
        }
        else if (obj != null)
        {
            return new ObjectIdentifierPair(SequenceReader.ofObject(obj));
        }

        return null;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        // Elements are encoded as the oid followed by the parameters, the same positions the
        // constructor reads.
        Asn1EncodableVector2  v = new Asn1EncodableVector2(2);

        v.add(oid);
        v.add(parameters);

        return new DerSequence(v);
    }

    public ASN1OctetString getParameters()
    {
        return parameters;
    }

    public ASN1ObjectIdentifier getOid()
    {
        return oid;
    }
}
