package unnamed;

/** Joins two arguments with a hyphen. */
public final class HyphenFormatter extends ArrayJoiner {

    public static final ArrayJoiner INSTANCE = new HyphenFormatter();

    @Override
    public int getLength() {
        return 2;
    }

    /**
     * Formats a hyphen string.
     *
     * @param args the format arguments
     */
    @Override
    public String join(String[] args) {
        StringBuffer sb2 = new StringBuffer();
        // Needs at least two arguments and ignores any beyond them; for example "a" and "b" give
        // "a-b".
        sb2.append(args[0]).append("-").append(args[1]);
        return sb2.toString();
    }
}
