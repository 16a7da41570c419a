/*
 * Holds a PDF dictionary as an insertion-ordered map from PropertyKey to Attribute2, so write
 * emits entries in first-put order. Several accessors are plain aliases of get, put and putAll.
 * getMapped resolves a value through Serializer2 before checking its kind. write puts each key and
 * then its value, with a space between them only for some value types.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A PDF dictionary: names mapped to objects, written as "<<" key value ... ">>". Putting null
 * removes the key.
 */
public class MapAttribute extends Attribute2 {

    /**
     * Putting an existing key again replaces only its value; the entry keeps its original position
     * in the output.
     */
    public LinkedHashMap entries = new LinkedHashMap();

    public MapAttribute() {
        super(6);
    }

    public MapAttribute(int type) {
        super(type);
    }

    public void put(PropertyKey key, Attribute2 value) {
        if (value == null) {
            entries.remove(key);
        } else {
            entries.put(key, value);
        }
    }

    public Attribute2 get(PropertyKey key) {
        return (Attribute2) entries.get(key);
    }

    public Attribute2 getAttribute(PropertyKey key) {
        return get(key);
    }

    public Attribute2 getValue(PropertyKey key) {
        return get(key);
    }

    public void setValue(PropertyKey key, Attribute2 value) {
        put(key, value);
    }

    /** The entry as a dictionary, or null when absent or of another kind. */
    public MapAttribute getMapped(PropertyKey key) {
        // The instanceof test looks at the resolved object, not the one stored under the key.
        Attribute2 o = Serializer2.resolve(get(key));
        return o instanceof MapAttribute ? (MapAttribute) o : null;
    }

    public MapAttribute getChild(PropertyKey key) {
        return getMapped(key);
    }

    public void putChild(PropertyKey key, MapAttribute child) {
        put(key, child);
    }

    public int getChildCount() {
        return entries.size();
    }

    public void putAll(MapAttribute other) {
        // Keys already present are overwritten but keep their position, and new keys are appended.
        // The value objects are shared with other, not copied.
        entries.putAll(other.entries);
    }

    public void addAll(MapAttribute other) {
        putAll(other);
    }

    public void loadMap(MapAttribute other) {
        putAll(other);
    }

    @Override
    public void write(PdfContent content, OutputStream os) {
        try {
            os.write('<');
            os.write('<');
            for (Iterator it = entries.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry e = (Map.Entry) it.next();
                ((Attribute2) e.getKey()).write(content, os);
                Attribute2 value = (Attribute2) e.getValue();
                int t = value.getType();
                // A value of type 3, 4, 5 or 6 follows its key directly, and every other value
                // gets one space first. 6 is the type the no-argument constructor gives, so a
                // nested dictionary follows its key directly.
                if (t != 5 && t != 6 && t != 4 && t != 3) {
                    os.write(' ');
                }
                value.write(content, os);
            }
            os.write('>');
            os.write('>');
        } catch (IOException e) {
            // write declares no checked exceptions, so the IOException goes out wrapped.
            throw new WrappedException7(e);
        }
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
