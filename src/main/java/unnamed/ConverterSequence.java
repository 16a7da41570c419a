/*
 * Holds a parsed ASN.1 sequence as an array of SequenceHolder items and delegates comparison,
 * hashing and text form to a NameStyle. The style is chosen at construction and defaults to the
 * shared defaultConverter. Items are copied out of the SequenceReader once and encoded back as a
 * DER sequence.
 */
package unnamed;

import java.util.Enumeration;

public class ConverterSequence extends Asn1Object implements ExtensionInterface {
    /**
     * Changing this static affects only instances built afterwards through the one-argument
     * constructor.
     */
    public static NameStyle defaultConverter = DefaultNameStyle.INSTANCE;
    public int cachedHash;
    public NameStyle converter;
    public boolean hashCalculated;
    public SequenceHolder[] items;

    public ConverterSequence(SequenceReader sequence) {
        this(defaultConverter, sequence);
    }

    public static ConverterSequence getInstance(Object o) {
        if (o instanceof ConverterSequence) {
            return (ConverterSequence) o;
        }
        // A DistinguishedName is converted through its primitive encoding rather than read
        // directly.
        if (o instanceof DistinguishedName) {
            return new ConverterSequence(SequenceReader.getInstance(((DistinguishedName) o).toASN1Primitive()));
        }
        if (o != null) {
            return new ConverterSequence(SequenceReader.getInstance(o));
        }
        return null;
    }

    public static ConverterSequence of(Object o) {
        return getInstance(o);
    }

    public static ConverterSequence fromTagged(Asn1Tagged tagged, boolean explicit) {
        return getInstance(SequenceReader.getInstance(tagged, true));
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        return new DerSequence(this.items);
    }

    /**
     * Returns a new array on each call, so callers can reorder it without touching items; the
     * holders themselves are shared.
     */
    public SequenceHolder[] getItems() {
        SequenceHolder[] source = this.items;
        SequenceHolder[] copy = new SequenceHolder[source.length];
        System.arraycopy(source, 0, copy, 0, source.length);
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal encodings match at once. Otherwise the other object is re-parsed and compared by
        // this instance's style, and any parse or comparison error counts as not equal.
        if ((obj instanceof ConverterSequence) || (obj instanceof SequenceReader)) {
            Asn1Primitive primitive = ((Asn1Encodable2) obj).toASN1Primitive();
            if (toASN1Primitive().equals(primitive)) {
                return true;
            }
            try {
                return this.converter.areEqual(this, new ConverterSequence(SequenceReader.getInstance(((Asn1Encodable2) obj).toASN1Primitive())));
            } catch (Exception unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The style computes the hash once and it is cached, so the hash assumes items and
        // converter stay unchanged.
        if (this.hashCalculated) {
            return this.cachedHash;
        }
        this.hashCalculated = true;
        this.cachedHash = this.converter.calculateHashCode(this);
        return this.cachedHash;
    }

    @Override
    public String toString() {
        return this.converter.toString(this);
    }

    public ConverterSequence(NameStyle nameStyle, SequenceReader sequence) {
        this.converter = nameStyle;
        this.items = new SequenceHolder[sequence.size()];
        Enumeration objects = sequence.getObjects();
        int i = 0;
        while (objects.hasMoreElements()) {
            this.items[i] = SequenceHolder.getInstance(objects.nextElement());
            i++;
        }
    }
}
