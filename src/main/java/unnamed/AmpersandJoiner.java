/*
 * Joins exactly two strings with an ampersand between them, e.g. {"a", "b"} gives "a&b".
 */
package unnamed;

public final class AmpersandJoiner extends ArrayJoiner {
    public static final ArrayJoiner INSTANCE =
        new AmpersandJoiner();

    @Override
    public int getLength() {
        return 2;
    }

    @Override
    public String join(String[] args) {
        return args[0] + "&" + args[1];
    }
}
