package unnamed;

/**
 * Uses only as[0], so an empty array throws. Extra elements are ignored.
 */
public final class PlusPrefixFormatter extends ArgsJoiner {
    public static final ArgsJoiner INSTANCE = new PlusPrefixFormatter();

    @Override
    public final int getPrecedence() {
        return 1;
    }

    @Override
    public final String format(String as[]) {
        return (new StringBuffer()).append("+").append(as[0]).toString();
    }
}
