package unnamed;

/**
 * Formats two operands as a less-or-equal comparison.
 */
public final class LessOrEqualFormatter extends ArgsJoiner {
  public static final ArgsJoiner INSTANCE = new LessOrEqualFormatter();

  @Override
  public int getPrecedence() {
    return 2;
  }

  @Override
  public String format(String[] args) {
    // Only args[0] and args[1] are used; ("a","b") gives "a<=b", with no spaces.
    return args[0] + "<=" + args[1];
  }
}
