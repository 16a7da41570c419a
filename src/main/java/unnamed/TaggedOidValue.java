/*
 * ASN.1 value made of an object identifier, optional tagged parameters and octet-string data. It
 * is built from a two- or three-element sequence and encoded back as a DER sequence in the same
 * order.
 */
package unnamed;

public class TaggedOidValue extends Asn1Object {
    public final ASN1ObjectIdentifier oid;

    public final AlgorithmKeyPair parameters;
    public final byte[] data;

    public TaggedOidValue(SequenceReader asn1sequence) {
        // Two elements mean oid and data with no parameters. Three elements put the parameters in
        // the middle, as a tagged object read with the explicit flag false. Any other size, e.g.
        // 4, throws "unknown sequence length: 4".
        if (asn1sequence.size() == 2) {
            oid = ASN1ObjectIdentifier.getInstance(asn1sequence.getObjectAt(0));
            parameters = null;
            data = ASN1OctetString.getInstance(asn1sequence.getObjectAt(1)).getOctets();
        } else if (asn1sequence.size() == 3) {
            oid = ASN1ObjectIdentifier.getInstance(asn1sequence.getObjectAt(0));
            parameters = AlgorithmKeyPair.getInstanceTagged(
                Asn1Tagged.getInstance(asn1sequence.getObjectAt(1)),
                false
            );
            data = ASN1OctetString.getInstance(asn1sequence.getObjectAt(2)).getOctets();
        } else {
            throw new IllegalArgumentException(
                (new StringBuilder("unknown sequence length: ")).append(
                    asn1sequence.size()
                ).toString()
            );
        }
    }

    /**
     * The flag is passed straight to SequenceReader.getInstance to unwrap the tagged sequence.
     */
    public static TaggedOidValue getInstance(Asn1Tagged asn1taggedobject, boolean flag) {
        return new TaggedOidValue(
            SequenceReader.getInstance(asn1taggedobject, flag)
        );
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector2 asn1encodablevector = new Asn1EncodableVector2(3);
        asn1encodablevector.add(oid);
        // Parameters are written only when present, as context tag 0 with explicit false, so a
        // value without parameters encodes as two elements.
        if (parameters != null) {
            asn1encodablevector.add(
                new DerTaggedObject(false, 0, parameters)
            );
        }

        asn1encodablevector.add(
            new DerOctetString(data)
        );
        return new DerSequence(asn1encodablevector);
    }

    public ASN1ObjectIdentifier getOid() {
        return oid;
    }

    public AlgorithmKeyPair getParameters() {
        return parameters;
    }

    public byte[] getData() {
        return ArrayUtils.cloneBytes(data);
    }
}
