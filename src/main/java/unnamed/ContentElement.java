/*
 * Wraps a SEQUENCE so it can be handled as an element, and gives back that same sequence as its
 * primitive.
 */
package unnamed;

/**
 * A SEQUENCE-valued element held as read.
 */
public class ContentElement extends Asn1Object {
    public final SequenceReader seq;

    public ContentElement(SequenceReader seq) {
        this.seq = seq;
    }

    /**
     * Null and existing elements pass through; anything else must be readable as a sequence by
     * SequenceReader.
     */
    public static ContentElement getInstance(Object obj) {
        if (obj == null || obj instanceof ContentElement) {
            return (ContentElement) obj;
        }
        return new ContentElement(SequenceReader.getInstance(obj));
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        return seq;
    }
}
