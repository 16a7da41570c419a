/*
 * Holds the values of an ASN.1 SET together with a flag saying whether they are already in DER
 * order. Constructors sort on request, and toDerObject sorts a copy when the flag is false.
 * asn1Equals compares those DER forms, so the order held does not matter. The getInstance methods
 * turn plain objects, encodings and tagged objects into a set, and sort orders values by their DER
 * encodings.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;

/**
 * An ASN.1 SET: values in no given order. The DER form sorts them by their encodings.
 */
public abstract class ConstructedObject extends Asn1Primitive {
    public final Asn1Encodable2[] elements;
    /**
     * True when elements is known to be in DER order, so toDerObject can skip sorting.
     */
    public final boolean isSorted;

    public ConstructedObject() {
        this.elements = new Asn1Encodable2[0];
        this.isSorted = true;
    }

    public ConstructedObject(Asn1Encodable2 element) {
        this.elements = new Asn1Encodable2[]{element};
        this.isSorted = true;
    }

    /**
     * Sorts only when asked and only for two or more values; isSorted is also true for zero or one
     * value, since such an array is in order already.
     */
    public ConstructedObject(Asn1EncodableVector2 v, boolean doSort) {
        Asn1Encodable2[] tmp = v.toArray();
        if (doSort && tmp.length >= 2) {
            sort(tmp);
        }
        this.elements = tmp;
        this.isSorted = doSort || tmp.length < 2;
    }

    /**
     * Takes the array and the flag as given; a false flag makes toDerObject sort a copy later.
     */
    public ConstructedObject(boolean isSorted, Asn1Encodable2[] elements) {
        this.isSorted = isSorted;
        this.elements = elements;
    }

    /**
     * Any IOException while encoding becomes an IllegalArgumentException, which leaves sort
     * through Arrays.sort.
     */
    public static byte[] derEncoding(Asn1Encodable2 e) {
        try {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            new DerOutputStream(bOut).writeObject(e);
            return bOut.toByteArray();
        } catch (IOException ex) {
            throw new IllegalArgumentException("SET element can't be DER-encoded");
        }
    }

    /** Ascending by encoding, compared as unsigned bytes, a shorter prefix first. */
    public static void sort(Asn1Encodable2[] t) {
        // Each comparison encodes both values again. Example: encodings 02 01 05 and 02 01 80
        // first differ at the third byte, and 0x05 minus 0x80 is negative, so the first sorts
        // earlier; signed bytes would have put 0x80 (-128) first. When one encoding is a prefix of
        // the other, the length difference decides.
        Arrays.sort(t, new Comparator<Asn1Encodable2>() {
            @Override
            public int compare(Asn1Encodable2 a, Asn1Encodable2 b) {
                byte[] x = derEncoding(a);
                byte[] y = derEncoding(b);
                for (int i = 0; i < Math.min(x.length, y.length); i++) {
                    int d = (x[i] & 0xff) - (y[i] & 0xff);
                    if (d != 0) {
                        return d;
                    }
                }
                return x.length - y.length;
            }
        });
    }

    /**
     * Null comes back as null. An encodable counts only if its primitive is a set, and bytes are
     * parsed and passed back through this method.
     */
    public static ConstructedObject getInstance(Object obj) {
        if (obj == null || obj instanceof ConstructedObject) {
            return (ConstructedObject) obj;
        }
        if (obj instanceof Asn1Encodable2) {
            Asn1Primitive primitive = ((Asn1Encodable2) obj).toASN1Primitive();
            if (primitive instanceof ConstructedObject) {
                return (ConstructedObject) primitive;
            }
        } else if (obj instanceof byte[]) {
            try {
                return getInstance(fromByteArray((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("bytes are not a SET: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public static ConstructedObject fromObject(Object obj) {
        return getInstance(obj);
    }

    /** As for sequences: implicit tagging over a value parsed as explicit makes a one-element set. */
    public static ConstructedObject getInstance(Asn1Tagged tagged, boolean explicit) {
        Asn1Primitive o = tagged.getObject();
        // With explicit asked for, the tag must be explicit and the inner object is read as a set.
        // Otherwise an explicit tag makes the inner object the set's only value, unsorted. An
        // implicit tag takes an inner set as it is, or a sequence's values as an unsorted set.
        if (explicit) {
            if (!tagged.isExplicit()) {
                throw new IllegalArgumentException("explicit tagging asked for, but the object is implicitly tagged");
            }
            return getInstance(o);
        }
        if (tagged.isExplicit()) {
            return new UnsortedSetObject(o);
        }
        if (o instanceof ConstructedObject) {
            return (ConstructedObject) o;
        }
        if (o instanceof SequenceReader) {
            return new UnsortedSetObject(false, ((SequenceReader) o).elements);
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + tagged.getClass().getName());
    }

    public static ConstructedObject fromTagged(Asn1Tagged tagged, boolean explicit) {
        return getInstance(tagged, explicit);
    }

    public int size() {
        return elements.length;
    }

    public Asn1Encodable2 getObjectAt(int index) {
        return elements[index];
    }

    public Enumeration getObjects() {
        return java.util.Collections.enumeration(java.util.Arrays.asList(elements));
    }

    @Override
    public boolean asn1Equals(Asn1Primitive other) {
        if (!(other instanceof ConstructedObject)) {
            return false;
        }
        ConstructedObject that = (ConstructedObject) other;
        if (that.size() != size()) {
            return false;
        }
        // Both sides are put in DER order first, so sets holding the same values in different
        // orders compare equal.
        Asn1Encodable2[] a = ((ConstructedObject) toDerObject()).elements;
        Asn1Encodable2[] b = ((ConstructedObject) that.toDerObject()).elements;
        for (int i = 0; i < a.length; i++) {
            if (!a[i].toASN1Primitive().asn1Equals(b[i].toASN1Primitive())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Summing the hashes of each value's DER form gives the same result in any order, in line
        // with asn1Equals.
        int hc = elements.length;
        for (Asn1Encodable2 e : elements) {
            hc += e.toASN1Primitive().toDerObject().hashCode();
        }
        return hc;
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public Asn1Primitive toDerObject() {
        // Sorting a clone leaves this object's own order untouched.
        Asn1Encodable2[] sorted = elements.clone();
        if (!isSorted) {
            sort(sorted);
        }
        return new SortedSetObject(true, sorted);
    }

    @Override
    public Asn1Primitive toDlObject() {
        return new UnsortedSetObject(isSorted, elements);
    }
}
