/*
 * Models a two-element ASN.1 sequence that pairs an algorithm identifier with a key held as a bit
 * string. getInstance passes existing instances through and parses anything else as a sequence.
 * The other constructors wrap raw bytes or an encodable value. toASN1Primitive writes both fields
 * back as a DER sequence, and parseEncodedKey decodes the bit string's bytes as ASN.1.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public class AlgorithmKeyPair extends Asn1Object {
    public AlgorithmIdentifier3 algorithm;
    public BitString encodedKey;

    /**
     * Null input gives null, so callers must check the result; any other object that is not
     * already an instance is handed to SequenceReader for parsing.
     */
    public static AlgorithmKeyPair getInstance(Object obj) {
        if (obj instanceof AlgorithmKeyPair) {
            return (AlgorithmKeyPair) obj;
        }
        if (obj != null) {
            return new AlgorithmKeyPair(SequenceReader.getInstance(obj));
        }
        return null;
    }

    public static AlgorithmKeyPair getInstanceTagged(Asn1Tagged taggedObject, boolean explicit) {
        return getInstance(SequenceReader.getInstance(taggedObject, explicit));
    }

    /**
     * Element order is fixed: the algorithm identifier comes first and the bit string second. Any
     * size other than two is rejected before either element is read.
     */
    public AlgorithmKeyPair(SequenceReader seq) {
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        Enumeration e = seq.getObjects();
        this.algorithm = AlgorithmIdentifier3.getInstance(e.nextElement());
        this.encodedKey = BitString.getInstance(e.nextElement());
    }

    /**
     * The only call here that can throw the declared IOException is the BitString constructor that
     * takes the encodable value.
     */
    public AlgorithmKeyPair(AlgorithmIdentifier3 algor, Asn1Encodable2 encodedKey) throws IOException {
        this.encodedKey = new BitString(encodedKey);
        this.algorithm = algor;
    }

    public AlgorithmKeyPair(AlgorithmIdentifier3 algor, byte[] encodededKey) {
        this.encodedKey = new BitString(encodededKey);
        this.algorithm = algor;
    }

    public AlgorithmIdentifier3 getAlgorithm() {
        return this.algorithm;
    }

    public BitString getEncodedKey() {
        return this.encodedKey;
    }

    /**
     * Decodes the bit string's octets as an ASN.1 encoding, and any IOException from that decoding
     * propagates.
     */
    public Asn1Primitive parseEncodedKey() throws IOException {
        return Asn1Primitive.fromByteArray(this.encodedKey.getOctets());
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        // The field order must match the parsing constructor's so that encoding and decoding
        // round-trip.
        Asn1EncodableVector2 v = new Asn1EncodableVector2(2);
        v.add(this.algorithm);
        v.add(this.encodedKey);
        return new DerSequence(v);
    }
}
