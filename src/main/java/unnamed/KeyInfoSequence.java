/*
 * Pairs an algorithm identifier with a public key bit string and an optional extension, and
 * encodes them as a DER sequence.
 */
package unnamed;

public
class KeyInfoSequence
        extends Asn1Object
{
    public AlgorithmIdentifier3       algorithm;
    public BitString             publicKey;
    public SequenceReader extension;

    public KeyInfoSequence(AlgorithmIdentifier3 algorithm, BitString publicKey)
    {
        this.algorithm = algorithm;
        this.publicKey = publicKey;
    }

    public KeyInfoSequence(AlgorithmIdentifier3 algorithm, BitString publicKey, SequenceReader extension)
    {
        this.algorithm = algorithm;
        this.publicKey = publicKey;
        this.extension = extension;
    }

    @Override
    public
    Asn1Primitive toASN1Primitive()
    {
        // Capacity 3 covers the most elements ever added: algorithm, key and extension.
        Asn1EncodableVector2 v = new Asn1EncodableVector2(3);

        v.add(algorithm);
        v.add(publicKey);

        if (extension != null)
        {
            // The extension goes in as explicitly tagged [0] and only when present, so without it
            // the sequence has two elements.
            v.add(new DerTaggedObject(true, 0, extension));
        }

        return new DerSequence(v);
    }

}
