/*
 * Holds a private key with its algorithm and optional attributes. It is built either from a key
 * value, which it wraps as DER octets, or from a parsed sequence. It writes them back out as that
 * sequence with version 0.
 */
package unnamed;

import java.io.IOException;

/**
 * PrivateKeyInfo ::= SEQUENCE { version INTEGER, privateKeyAlgorithm AlgorithmIdentifier,
 * privateKey OCTET STRING, attributes [0] IMPLICIT SET OF Attribute OPTIONAL }
 */
public class Asn1Input extends Asn1Object {
    public final AlgorithmIdentifier3 algorithm;
    public final ASN1OctetString privateKey;
    public final ConstructedObject attributes;

    public Asn1Input(AlgorithmIdentifier3 algorithm, Asn1Encodable2 privateKey) throws IOException {
        this(algorithm, privateKey, null);
    }

    public Asn1Input(AlgorithmIdentifier3 algorithm, Asn1Encodable2 privateKey, ConstructedObject attributes) throws IOException {
        this.algorithm = algorithm;
        // The key's DER encoding becomes the octet string contents; parsePrivateKey reverses this.
        this.privateKey = new DerOctetString(privateKey.toASN1Primitive().getEncoded("DER"));
        this.attributes = attributes;
    }

    public Asn1Input(SequenceReader seq) {
        // Element 0, the version, is not read.
        this.algorithm = AlgorithmIdentifier3.getInstance(seq.getObjectAt(1));
        this.privateKey = ASN1OctetString.getInstance(seq.getObjectAt(2));
        // Attributes are taken only when a fourth element exists with tag number 0, read as
        // implicitly tagged; a fourth element that is not tagged fails the cast.
        this.attributes = seq.size() > 3 && ((Asn1Tagged) seq.getObjectAt(3)).getTagNo() == 0 ? ConstructedObject.getInstance((Asn1Tagged) seq.getObjectAt(3), false) : null;
    }

    public static Asn1Input fromBytes(byte[] encoded) throws IOException {
        return getInstance(Asn1Primitive.fromByteArray(encoded));
    }

    public ConstructedObject readKeyAttributes() {
        return attributes;
    }

    public static Asn1Input getInstance(Object obj) {
        if (obj instanceof Asn1Input) {
            return (Asn1Input) obj;
        }
        // Null in gives null out; any other input goes through SequenceReader.
        return obj != null ? new Asn1Input(SequenceReader.getInstance(obj)) : null;
    }

    /** The private key, parsed from its octets. */
    public Asn1Primitive parsePrivateKey() throws IOException {
        return Asn1Primitive.fromByteArray(privateKey.getOctets());
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector2 v = new Asn1EncodableVector2(3);
        v.add(new Asn1Integer(0));
        v.add(algorithm);
        v.add(privateKey);
        if (attributes != null) {
            // Implicit tag 0, matching how the parsing constructor reads it back.
            v.add(new DerTaggedObject(false, 0, attributes));
        }
        return new DerSequence(v);
    }
}
