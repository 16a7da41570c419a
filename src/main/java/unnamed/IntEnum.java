/*
 * Base for serializable named int constants. intValue and getValue both return the value, and
 * toString gives the name.
 */
package unnamed;

import java.io.Serializable;

/** A named int constant. */
public abstract class IntEnum implements Serializable {
    private static final long serialVersionUID = 1L;
    public final String name;
    public final int value;

    public IntEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name;
    }
}
