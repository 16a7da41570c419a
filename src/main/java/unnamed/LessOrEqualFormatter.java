package unnamed;

/**
 * Formats two operands as a less-or-equal comparison.
 */
public final class LessOrEqualFormatter extends ArrayJoiner {
  public static final ArrayJoiner INSTANCE = new LessOrEqualFormatter();

  @Override
  public int getLength() {
    return 2;
  }

  @Override
  public String join(String[] args) {
    // Only args[0] and args[1] are used; ("a","b") gives "a<=b", with no spaces.
    return args[0] + "<=" + args[1];
  }
}
