package unnamed;

/**
 * Joins exactly two arguments as "a&b". Further arguments are ignored, and fewer than two throws.
 */
public final class AmpersandJoiner extends ArgsJoiner {
    public static final ArgsJoiner INSTANCE =
        new AmpersandJoiner();

    @Override
    public int getArity() {
        return 2;
    }

    @Override
    public String join(String[] args) {
        return args[0] + "&" + args[1];
    }
}
