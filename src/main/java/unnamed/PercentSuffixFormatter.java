package unnamed;

/**
 * Takes one argument and appends a percent sign, so "45" becomes "45%".
 */
public final class PercentSuffixFormatter extends ArgsJoiner {

    public static final ArgsJoiner INSTANCE = new PercentSuffixFormatter();

    public PercentSuffixFormatter() {
        super();
    }

    @Override
    public int getArgumentCount() {
        return 1;
    }

    @Override
    public String format(String[] args) {
        StringBuilder sb = new StringBuilder();
        sb.append(args[0]).append("%");
        return sb.toString();
    }
}
