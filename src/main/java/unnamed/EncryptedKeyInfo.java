package unnamed;

/**
 * <pre>
 * EncryptedKeyInfo ::= SEQUENCE {
 *   version Version,
 *   optionalParameters [0] IMPLICIT AlgorithmIdentifier OPTIONAL,
 *   algorithm AlgorithmIdentifier,
 *   encryptedKey EncryptedData
 *   }
 * </pre>
 * 
 */
public class EncryptedKeyInfo extends Asn1Object
{

    public Asn1Integer version;
    public AlgorithmIdentifier3 optionalParameters;
    public AlgorithmIdentifier3 algorithm;
    public ASN1OctetString encryptedKey;

    /**
     * return an EncryptedKeyInfo object from a tagged object.
     *
     * @param obj      the tagged object holding the object we want.
     * @param explicit true if the object is meant to be explicitly tagged false otherwise.
     */
    public static EncryptedKeyInfo getTagged(Asn1Tagged obj, boolean explicit)
    {
        // The explicit flag is passed unchanged to SequenceReader.fromTagged.
        return getInstance(SequenceReader.fromTagged(obj, explicit));
    }

    /**
     * return an EncryptedKeyInfo object from the given object.
     *
     * @param obj the object we want converted.
     */
    public static EncryptedKeyInfo getInstance(Object obj)
    {
        // An existing instance is returned as is, and null gives null. Anything else is read as a
        // sequence.
        if (obj instanceof EncryptedKeyInfo)
        {
            return (EncryptedKeyInfo)obj;
        }

        return obj != null ? new EncryptedKeyInfo(SequenceReader.fromObject(obj)) : null;
    }

    public EncryptedKeyInfo(SequenceReader seq)
    {
        // Index 0 always holds the version.
        this.version = (Asn1Integer)seq.getObjectAt(0);
        Asn1Encodable2 seqObj = seq.getObjectAt(1);

        // A tagged element at index 1 marks the optional parameters, shifting algorithm and key to
        // indices 2 and 3. Otherwise they sit at 1 and 2, and optionalParameters stays null.
        if (seqObj instanceof Asn1Tagged)
        {
            // The tag is read implicitly, matching IMPLICIT in the structure definition.
            this.optionalParameters = AlgorithmIdentifier3.getTagged((Asn1Tagged)seqObj, false);
            this.algorithm = AlgorithmIdentifier3.getInstance(seq.getObjectAt(2));
            this.encryptedKey = (ASN1OctetString)seq.getObjectAt(3);
        }
        else
        {
            this.algorithm = AlgorithmIdentifier3.getInstance(seqObj);
            this.encryptedKey = (ASN1OctetString)seq.getObjectAt(2);
        }
    }

    /**
     * Return the version of this structure.
     *
     * @return an Asn1Integer object
     */
    public Asn1Integer getVersion()
    {
        return version;
    }

    /**
     * @return the optional tagged algorithm identifier, or null if absent.
     */
    public AlgorithmIdentifier3 getOptionalParameters()
    {
        return optionalParameters;
    }

    /**
     * return the algorithm identifier.
     *
     * @return an AlgorithmIdentifier3 object.
     */
    public AlgorithmIdentifier3 getAlgorithm()
    {
        return algorithm;
    }

    /**
     * return the encrypted key data.
     *
     * @return an ASN1OctetString object.
     */
    public ASN1OctetString getPayload()
    {
        return encryptedKey;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        // A capacity of 4 covers the version, the optional parameters, the algorithm and the key.
        Asn1EncodableVector2 v = new Asn1EncodableVector2(4);

        v.add(version);
        if (optionalParameters != null)
        {
            // The parameters are written with implicit tag 0, just before the algorithm, so the
            // constructor finds them as a tagged element at index 1. Keep this order in step with
            // the constructor.
            v.add(new DerTaggedObject(false, 0, optionalParameters));
        }
        v.add(algorithm);
        v.add(encryptedKey);

        return new DerSequence(v);
    }
}
