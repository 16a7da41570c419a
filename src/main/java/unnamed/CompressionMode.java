/*
 * Fixed set of three named compression levels ("none", "small", "all", values 1 to 3) held in a
 * lookup table, with forValue mapping an int back to its instance.
 */
package unnamed;

public final class CompressionMode extends IntEnum {
    private static final long serialVersionUID = 1L;
    public static final StringEnumTable MODES = new StringEnumTable(new CompressionMode[]{
            new CompressionMode("none", 1),
            new CompressionMode("small", 2),
            new CompressionMode("all", 3)
    });

    public CompressionMode(final String s, final int n2) {
        super(s, n2);
    }

    /**
     * Deserialization swaps the read copy for the table's instance with the same value.
     */
    private Object readResolve() {
        return forValue(this.intValue());
    }

    public static CompressionMode forValue(final int n) {
        return (CompressionMode) MODES.forInt(n);
    }
}
