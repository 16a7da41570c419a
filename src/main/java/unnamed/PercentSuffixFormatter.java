/*
 * Appends a percent sign to the single argument, so ["50"] gives "50%"; only args[0] is read,
 * matching a length of 1.
 */
package unnamed;

public final class PercentSuffixFormatter extends ArrayJoiner {

    public static final ArrayJoiner INSTANCE = new PercentSuffixFormatter();

    public PercentSuffixFormatter() {
        super();
    }

    @Override
    public int getLength() {
        return 1;
    }

    @Override
    public String join(String[] args) {
        StringBuilder sb = new StringBuilder();
        sb.append(args[0]).append("%");
        return sb.toString();
    }
}
