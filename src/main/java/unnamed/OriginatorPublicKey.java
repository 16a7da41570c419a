/*
 * Models an ASN.1 pair of an algorithm identifier and a bit-string public key. getInstance turns a
 * sequence into this object, and the constructor reads the two elements by position.
 * toASN1Primitive writes them back as a DER sequence in the same order.
 */
package unnamed;

public class OriginatorPublicKey
    extends Asn1Object
{
    public AlgorithmIdentifier3 algorithm;
    public BitString publicKey;

    public OriginatorPublicKey(
        SequenceReader   seq)
    {
        algorithm = AlgorithmIdentifier3.getInstance(seq.getObjectAt(0));
        // The second element is cast directly, so any type other than BitString fails with
        // ClassCastException.
        publicKey = (BitString)seq.getObjectAt(1);
    }

    public static OriginatorPublicKey getInstance(
        Asn1Tagged  obj,
        boolean             explicit)
    {
        return getInstance(SequenceReader.getInstance(obj, explicit));
    }

    public static OriginatorPublicKey getInstance(
        Object  obj)
    {
        // Null and existing instances are returned unchanged. Only a SequenceReader is parsed, and
        // any other type is rejected with its class name.
        if (obj != null && !(obj instanceof OriginatorPublicKey))
        {
            if (!(obj instanceof SequenceReader))
            {
                throw new IllegalArgumentException("Invalid OriginatorPublicKey: " + obj.getClass().getName());
            }
            return new OriginatorPublicKey((SequenceReader)obj);
        }

        return (OriginatorPublicKey)obj;
    }

    /**
     * Encodes as a sequence of the algorithm and the public key.
     * <pre>
     *  OriginatorPublicKey ::= SEQUENCE {
     *      algorithm           AlgorithmIdentifier,
     *      publicKey           BIT STRING }
     * </pre>
     */
    @Override
    public Asn1Primitive toASN1Primitive()
    {
        Asn1EncodableVector2   v = new Asn1EncodableVector2();

        v.add(algorithm);
        v.add(publicKey);

        return new DerSequence(v);
    }

    public BitString getPublicKey()
    {
        return publicKey;
    }
}
