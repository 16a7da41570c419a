/*
 * Collects values in insertion order for a sequence or set, refusing nulls so readers never meet
 * one.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Growable list of values, gathered before a sequence or set is built from them.
 */
public class Asn1EncodableVector2 {
    public final ArrayList<Asn1Encodable2> elements;

    public Asn1EncodableVector2() {
        // Ten is only a starting capacity; the list grows as needed.
        this(10);
    }

    public Asn1EncodableVector2(int initialCapacity) {
        this.elements = new ArrayList<Asn1Encodable2>(initialCapacity);
    }

    public void add(Asn1Encodable2 element) {
        if (element == null) {
            throw new NullPointerException("null element added");
        }
        elements.add(element);
    }

    public Asn1Encodable2 get(int i) {
        return elements.get(i);
    }

    public int size() {
        return elements.size();
    }

    public Asn1Encodable2[] toArray() {
        // Returns a fresh array, so later adds do not show in it.
        return elements.toArray(new Asn1Encodable2[0]);
    }
}
