/*
 * Wraps an ENUMERATED value as an ASN.1 object and encodes as that value itself.
 */
package unnamed;

/**
 * A reason code: an ENUMERATED value.
 */
public class TaggedAsn1Item extends Asn1Object {
    public final ASN1Enumerated value;

    public TaggedAsn1Item(ASN1Enumerated value) {
        this.value = value;
    }

    public static TaggedAsn1Item getInstance(Object o) {
        if (o instanceof TaggedAsn1Item) {
            return (TaggedAsn1Item) o;
        }
        // Null gives null; an existing wrapper is returned as is, and anything else is converted
        // first.
        return o != null ? new TaggedAsn1Item(ASN1Enumerated.getInstance(o)) : null;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        return value;
    }
}
