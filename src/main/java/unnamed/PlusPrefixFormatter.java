/*
 * ArrayJoiner that takes one string and returns it prefixed with a plus sign; INSTANCE provides a
 * shared instance.
 */
package unnamed;

public final class PlusPrefixFormatter extends ArrayJoiner {
    public static final ArrayJoiner INSTANCE = new PlusPrefixFormatter();

    @Override
    public final int getLength() {
        return 1;
    }

    @Override
    public final String join(String as[]) {
        // Only as[0] is read, matching getLength of 1; e.g. ["5"] gives "+5".
        return (new StringBuffer()).append("+").append(as[0]).toString();
    }
}
