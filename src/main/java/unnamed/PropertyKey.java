/*
 * PDF name keys: each one hands its name with a leading slash to Attribute2 and keeps the bare
 * name for comparison. Equality, hashing and ordering use only the bare name, so two keys made
 * from the same text are interchangeable as map keys. The constants are shared instances, and the
 * text written for each is the string passed to its constructor, not its Java identifier.
 */
package unnamed;

/**
 * A PDF name, written as a slash and the name's characters.
 */
public class PropertyKey extends Attribute2 implements Comparable<PropertyKey> {

    public static final PropertyKey BBOX = new PropertyKey("BBox");
    public static final PropertyKey BORDER_STYLE = new PropertyKey("BS");
    public static final PropertyKey CHILDREN = new PropertyKey("Kids");
    /**
     * CLIP here and COLOR below both hold "C", so equals treats them as one key, and a lookup with
     * either finds an entry stored under the other.
     */
    public static final PropertyKey CLIP = new PropertyKey("C");
    public static final PropertyKey CODEC_FILTER = new PropertyKey("Crypt");
    public static final PropertyKey COLOR = new PropertyKey("C");
    public static final PropertyKey CONTENTS = new PropertyKey("Contents");
    public static final PropertyKey CONTEXT = new PropertyKey("D");
    public static final PropertyKey DECODE_PARMS = new PropertyKey("DecodeParms");
    public static final PropertyKey FILTER = new PropertyKey("Filter");
    public static final PropertyKey FIRST = new PropertyKey("First");
    public static final PropertyKey SECOND = new PropertyKey("Second");
    public static final PropertyKey THIRD = new PropertyKey("Third");
    public static final PropertyKey FOURTH = new PropertyKey("Fourth");
    public static final PropertyKey LAST = new PropertyKey("Last");
    public static final PropertyKey FLATE_DECODE = new PropertyKey("FlateDecode");
    public static final PropertyKey FONT = new PropertyKey("Font");
    public static final PropertyKey FORM = new PropertyKey("Form");
    public static final PropertyKey FORMTYPE = new PropertyKey("FormType");
    public static final PropertyKey LENGTH = new PropertyKey("Length");
    public static final PropertyKey MARGIN = new PropertyKey("Margin");
    public static final PropertyKey MATRIX = new PropertyKey("Matrix");
    public static final PropertyKey PADDING = new PropertyKey("Padding");
    public static final PropertyKey PARENT = new PropertyKey("Parent");
    /** Crypt filter parameters: the filter's name entry and the standard filter's name. */
    public static final PropertyKey PREDICTOR_KEY = new PropertyKey("Name");
    public static final PropertyKey PREDICTOR_VALUE = new PropertyKey("StdCF");
    public static final PropertyKey RECT = new PropertyKey("Rect");
    public static final PropertyKey RESOURCES = new PropertyKey("Resources");
    public static final PropertyKey STRUCT_INDEX = new PropertyKey("Count");
    public static final PropertyKey STYLE_FLAGS = new PropertyKey("F");
    public static final PropertyKey STYLE_MAP = new PropertyKey("StyleMap");
    public static final PropertyKey SUBTYPE = new PropertyKey("Subtype");
    /**
     * The name written is the constructor argument: TEXT writes /Title and TITLE writes /N.
     */
    public static final PropertyKey TEXT = new PropertyKey("Title");
    public static final PropertyKey TITLE = new PropertyKey("N");
    public static final PropertyKey TYPE = new PropertyKey("Type");
    public static final PropertyKey XOBJECT = new PropertyKey("XObject");

    /**
     * The bare name without the slash; only this field takes part in equals, hashCode and
     * compareTo.
     */
    public final String name;

    public PropertyKey(String name) {
        // For example, new PropertyKey("Font") passes "/Font" to Attribute2 and keeps "Font" in
        // name.
        super(4, "/" + name);
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        // Only the name counts, so whatever Attribute2 holds plays no part, and an instance of a
        // subclass with the same name is equal too.
        return o instanceof PropertyKey && ((PropertyKey) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal names give equal hashes, which HashMap and HashSet lookups
        // rely on.
        return name.hashCode();
    }

    @Override
    public int compareTo(PropertyKey o) {
        // Consistent with equals. String.compareTo orders by UTF-16 code units, so "BBox" sorts
        // before "BS" because 'B' (66) is less than 'S' (83).
        return name.compareTo(o.name);
    }
}
