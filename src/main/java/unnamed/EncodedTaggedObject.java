/*
 * Holds one tagged ASN.1 value as its tag class form (constructed or not), tag number and raw
 * content bytes. Equality and hashing use all three parts, and encodedLength gives the size of its
 * encoding as tag, length field and contents.
 */
package unnamed;

/**
 * A value under an application or private tag, held as its encoded contents.
 */
public abstract class EncodedTaggedObject extends Asn1Primitive {
    public final boolean constructed;
    public final int tagNumber;
    public final byte[] contents;

    public EncodedTaggedObject(boolean constructed, int tagNumber, byte[] contents) {
        this.constructed = constructed;
        this.tagNumber = tagNumber;
        this.contents = ArrayUtils.cloneBytes(contents);
    }

    /**
     * Only another EncodedTaggedObject can match; the contents are compared byte by byte, not by
     * reference.
     */
    @Override
    public boolean asn1Equals(Asn1Primitive o) {
        if (!(o instanceof EncodedTaggedObject)) {
            return false;
        }
        EncodedTaggedObject other = (EncodedTaggedObject) o;
        return constructed == other.constructed && tagNumber == other.tagNumber
            && ArrayUtils.areBytesEqual(contents, other.contents);
    }

    @Override
    public int hashCode() {
        // Mixes the same three parts asn1Equals compares, so equal objects hash alike.
        return (constructed ? 1 : 0) ^ tagNumber ^ ArrayUtils.hashBytes(contents);
    }

    @Override
    public boolean isConstructed() {
        return constructed;
    }

    @Override
    public int encodedLength() {
        // Tag numbers 0 to 30 fit in the single identifier byte.
        int tagLength = 1;
        // From 31 up, the number follows the first byte in 7-bit groups; for example, 200 needs
        // two groups, so t goes 200, 1, 0 and tagLength ends at 3.
        if (tagNumber >= 31) {
            for (int t = tagNumber; t > 0; t >>>= 7) {
                tagLength++;
            }
        }
        // Contents length plus the bytes its length field takes, as DerLength reckons it, plus the
        // tag bytes.
        return tagLength + DerLength.lengthOfLength(contents.length) + contents.length;
    }
}
