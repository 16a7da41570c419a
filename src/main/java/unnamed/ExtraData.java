/*
 * Converts between a sequence of extension entries and its ASN.1 form: getInstance reads an
 * existing instance, a tagged object or anything SequenceReader accepts, entry by entry, and
 * toASN1Primitive writes the entries back as a DER sequence.
 */
package unnamed;

/**
 * Extensions ::= SEQUENCE OF Extension
 */
public class ExtraData extends Asn1Object {
    public final ExtraDataEntry[] entries;

    public ExtraData(ExtraDataEntry[] entries) {
        // The array is cloned so later changes to the caller's array do not alter this object,
        // though the entries themselves are shared.
        this.entries = entries.clone();
    }

    /** A tagged value is read through its explicit tag. */
    public static ExtraData getInstance(Object obj) {
        // Null comes back as null, and a tagged value is unwrapped and read again recursively.
        if (obj == null || obj instanceof ExtraData) {
            return (ExtraData) obj;
        }
        if (obj instanceof Asn1Tagged) {
            return getInstance(((Asn1Tagged) obj).getObject());
        }
        SequenceReader seq = SequenceReader.getInstance(obj);
        ExtraDataEntry[] entries = new ExtraDataEntry[seq.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = ExtraDataEntry.getInstance(seq.getObjectAt(i));
        }
        return new ExtraData(entries);
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        return new DerSequence(entries);
    }
}
