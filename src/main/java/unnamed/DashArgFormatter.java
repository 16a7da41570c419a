package unnamed;

/** Used to prefix dashes to arg names */
public final class DashArgFormatter extends ArrayJoiner {
  public static final ArrayJoiner INSTANCE = new DashArgFormatter();

  @Override
  public int getLength() {
    return 1;
  }

  @Override
  public String join(String[] args) {
    // Only the first argument is used; e.g. "v" becomes "-v".
    return "-" + args[0];
  }
}
