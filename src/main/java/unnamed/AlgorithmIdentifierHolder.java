/*
 * Wraps a two-element ASN.1 sequence of an object identifier and its parameters, and rebuilds the
 * same pair as a DER sequence. Instances come from getInstance, which accepts an existing holder
 * or anything SequenceReader can read.
 */
package unnamed;

public class AlgorithmIdentifierHolder extends Asn1Object implements ObjectIdentifierConstants {
    public ASN1ObjectIdentifier oid;
    public Asn1Primitive parameters;

    /**
     * Requires positions 0 and 1, and keeps the second element in its primitive form.
     */
    public AlgorithmIdentifierHolder(SequenceReader sequenceReader) {
        this.oid = ASN1ObjectIdentifier.getInstance(sequenceReader.getObjectAt(0));
        this.parameters = sequenceReader.getObjectAt(1).toASN1Primitive();
    }

    /**
     * Returns the argument itself when it is already a holder, and null for null.
     */
    public static AlgorithmIdentifierHolder getInstance(Object obj) {
        if (obj instanceof AlgorithmIdentifierHolder) {
            return (AlgorithmIdentifierHolder) obj;
        }
        if (obj != null) {
            return new AlgorithmIdentifierHolder(SequenceReader.getInstance(obj));
        }
        return null;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector2 asn1EncodableVector2 = new Asn1EncodableVector2(2);
        asn1EncodableVector2.add(this.oid);
        asn1EncodableVector2.add(this.parameters);
        return new DerSequence(asn1EncodableVector2);
    }

    public ASN1ObjectIdentifier getOid() {
        return this.oid;
    }

    public Asn1Primitive getParameters() {
        return this.parameters;
    }
}
