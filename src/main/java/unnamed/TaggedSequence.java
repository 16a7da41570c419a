/*
 * Encodes an optional version, an optional issuer, a payload and optional extras as one DER
 * sequence. The version, issuer and extras are wrapped in explicit tags 0, 1 and 2, while the
 * payload goes in untagged between them.
 */
package unnamed;

/**
 * A sequence holding an optional version, an optional tagged issuer, a payload
 * and optional tagged extras.
 */
public class TaggedSequence
    extends Asn1Object
{
    public static final Asn1Integer ZERO_VALUE = new Asn1Integer(0L);

    /**
     * Defaults to ZERO_VALUE; the version is written only when it differs from zero or
     * includeZeroVersion is true.
     */
    public Asn1Integer                          version = ZERO_VALUE;
    public TaggedName                                  issuer;
    public SequenceReader payload;
    public ExtraData extras;

    public boolean includeZeroVersion;

    public TaggedSequence(TaggedName issuer, SequenceReader payload, ExtraData extras)
    {
        this.issuer = issuer;
        this.payload = payload;
        this.extras = extras;
    }

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        // Element order is fixed: version, issuer, payload, extras. Omitted optional elements
        // simply leave no entry.
        Asn1EncodableVector2 v = new Asn1EncodableVector2(4);

        if (!version.equals(ZERO_VALUE) || includeZeroVersion)
        {
            v.add(new DerTaggedObject(true, 0, version));
        }

        if (issuer != null)
        {
            v.add(new DerTaggedObject(true, 1, issuer));
        }

        v.add(payload);

        if (extras != null)
        {
            v.add(new DerTaggedObject(true, 2, extras));
        }

        return new DerSequence(v);
    }

    public ExtraData getExtras()
    {
        return extras;
    }

}
