/*
 * Finds a constant by a linear scan of the given array, either by intValue or by name. The first
 * match wins, and no match gives null.
 */
package unnamed;

/** Looks IntEnum constants up by value. */
public final class StringEnumTable {
    public final IntEnum[] values;

    public StringEnumTable(IntEnum[] values) {
        this.values = values;
    }

    public IntEnum forInt(int value) {
        for (IntEnum e : values) {
            if (e.intValue() == value) {
                return e;
            }
        }
        return null;
    }

    public IntEnum forString(String name) {
        for (IntEnum e : values) {
            if (e.name.equals(name)) {
                return e;
            }
        }
        return null;
    }
}
