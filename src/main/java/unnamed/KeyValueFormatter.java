package unnamed;

/**
 * Formats two arguments as a key value pair: {@code key=value}, with the key in
 * {@code args[0]} and the value in {@code args[1]}.
 */
public final class KeyValueFormatter extends ArrayJoiner {
    /**
     * the formatter for key-value pairs
     */
    public static final ArrayJoiner INSTANCE = new KeyValueFormatter();

    /**
     * there are 2 arguments
     *
     * @return 2
     */
    @Override
    public int getLength() {
        return 2;
    }

    /**
     * Appends {@code args[1]} to {@code args[0]} with a separator.
     *
     * @param args The arguments to the formatter
     * @return {@code args[0]} and {@code args[1]} joined with "="
     */
    @Override
    public String join(String[] args) {
        // Needs at least two elements, or this throws ArrayIndexOutOfBoundsException; extra
        // elements are ignored and null appends "null".
        return new StringBuffer().append(args[0]).append("=").append(args[1]).toString();
    }
}
