/*
 * Plain value object describing one element by its position, value class, length, label and
 * whether it may be null, all set in the constructor.
 */
package unnamed;

public class ElementDescriptor {
    public int index;
    public boolean nullable;
    public int length;
    public String label;
    public Class valueType;

    public ElementDescriptor(final int i, final Class aClass, int i2, String label, boolean nullable) {
        this.index = i;
        this.valueType = aClass;
        this.length = i2;
        this.label = label;
        this.nullable = nullable;
    }

    public Class getValueType() {
        return valueType;
    }

    public int getLength() {
        return length;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }
}
