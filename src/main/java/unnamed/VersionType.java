/*
 * Enum of version kinds with numeric values 1 to 3 and a reverse lookup array.
 */
package unnamed;

public enum VersionType {
    NONE(1),
    MAJOR(2),
    MINOR(3);

    /**
     * Indexed by value, so slot 0 stays null and any index above 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static VersionType[] BY_VALUE = new VersionType[4];
    public int value;

    private VersionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    static {
        VersionType[] types = values();
        int count = types.length;

        for(int i = 0; i < count; ++i) {
            VersionType type = types[i];
            BY_VALUE[type.getValue()] = type;
        }

    }
}
