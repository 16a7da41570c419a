/*
 * Holds an ordered list of Attribute2 elements as a superclass type-5 value, with methods to add,
 * insert, replace, remove and read elements by index. write emits the elements between square
 * brackets, substitutes NullValue for null slots and inserts a space only before element types
 * other than 3, 4, 5 and 6. Typed getters resolve an element through Serializer2.resolve and
 * return it only when its kind check passes, otherwise null.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public class ValueArray extends Attribute2 {

    public ArrayList values;

    public ValueArray() {
        // Type 5 is also one of the codes write skips spacing for, so a nested ValueArray follows
        // its neighbour directly: two empty nested arrays print as "[[][]]".
        super(5);
        values = new ArrayList();
    }

    public ValueArray(Attribute2 object) {
        super(5);
        values = new ArrayList();
        values.add(object);
    }
    public ValueArray(float[] values) {
        super(5);
        this.values = new ArrayList();
        addFloats(values);
    }
    /**
     * Each float is wrapped in an IntAttribute; the method always returns true.
     */
    public boolean addFloats(float[] values) {
        for (int k = 0; k < values.length; ++k) {
            this.values.add(new IntAttribute(values[k]));
        }
        return true;
    }
    public ValueArray(int[] values) {
        super(5);
        this.values = new ArrayList();
        addInts(values);
    }
    public ValueArray(ValueArray array) {
        super(5);
        // The new list holds the same element objects as the source, but adding or removing on one
        // list leaves the other unchanged.
        values = new ArrayList(array.values);
    }
    @Override
    public void write(PdfContent writer, OutputStream os) {
        try {
            os.write('[');
            Iterator i = values.iterator();

            // The first element is written without a leading space; an empty list writes just
            // "[]".
            if (i.hasNext()) {
                Attribute2 object = (Attribute2)i.next();

                // Null slots, which addItem and setItem accept, are written as NullValue.INSTANCE.
                if (object == null) {
                    object = NullValue.INSTANCE;
                }

                object.write(writer, os);
            }
            while (i.hasNext()) {
                Attribute2 object = (Attribute2)i.next();

                if (object == null) {
                    object = NullValue.INSTANCE;
                }

                // no separating space is needed before these types
                int type = object.getType();
                if ((type != 5) && (type != 6) && (type != 4) && (type != 3)) os.write(' ');
                object.write (writer, os);
            }
            os.write(']');
        } catch (Throwable thrown) {
            // The stream's IOException escapes unchanged and unwrapped even though write declares
            // no checked exception.
            throw rethrow(thrown);
        }
    }
    public boolean addItem(Attribute2 object) {

        return values.add(object);
    }
    /**
     * Later elements shift up by one, so the former index 0 becomes index 1.
     */
    public void prepend(Attribute2 object) {

        values.add(0, object);
    }
    public boolean addInts(int[] values) {
        for (int k = 0; k < values.length; ++k) {
            this.values.add(new IntAttribute(values[k]));
        }
        return true;
    }
    public boolean contains(Attribute2 object) {

        return values.contains(object);
    }
    /**
     * Returns the resolved element cast only when isMapAttribute holds, else null;
     * getDictionaryAt, getNumberAt and getStringAt follow the same pattern with their own checks.
     */
    public MapAttribute getNameAt(int idx) {

        Attribute2 obj = getDirectObject(idx);
        return obj != null && obj.isMapAttribute() ? (MapAttribute)obj : null;
    }
    public ArrayList getValues() {

        return values;
    }
    public ObjectReference getReferenceAt(int idx) {

        // Unlike the other typed getters, this one reads the stored item without resolving it, so
        // it returns the reference object itself.
        Attribute2 obj = getItem(idx);
        return obj != null && obj.isReference() ? (ObjectReference)obj : null;
    }
    public PropertyKey getDictionaryAt(int idx) {

        Attribute2 obj = getDirectObject(idx);
        return obj != null && obj.isPropertyKey() ? (PropertyKey)obj : null;
    }
    public Attribute2 getItem(int idx) {

        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from ArrayList, and
        // every indexed getter goes through here.
        return (Attribute2) values.get(idx);
    }
    public IntAttribute getNumberAt(int idx) {

        Attribute2 obj = getDirectObject(idx);
        return obj != null && obj.isNumber() ? (IntAttribute)obj : null;
    }
    public PdfString getStringAt(int idx) {

        Attribute2 obj = getDirectObject(idx);
        return obj != null && obj.isString() ? (PdfString)obj : null;
    }
    public Attribute2 getDirectObject(int idx) {

        return Serializer2.resolve(getItem(idx));
    }
    public boolean isEmpty() {

        return values.isEmpty();
    }
    public ListIterator listIterator() {

        return values.listIterator();
    }
    public Attribute2 setItem(int idx, Attribute2 object) {

        return (Attribute2) values.set(idx, object);
    }
    public Attribute2 removeItem(int idx) {

        return (Attribute2) values.remove(idx);
    }
    public int size() {

        return values.size();
    }
    @Override
    public String toString() {

        return values.toString();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so callers can write "throw
        // rethrow(x)" even though the method never returns normally.
        throw (T) thrown;
    }
}
