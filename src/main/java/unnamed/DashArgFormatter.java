package unnamed;

/** Used to prefix dashes to arg names */
public final class DashArgFormatter extends ArgsJoiner {
  public static final ArgsJoiner INSTANCE = new DashArgFormatter();

  @Override
  public int argCount() {
    return 1;
  }

  @Override
  public String join(String[] args) {
    // Only the first argument is used; e.g. "v" becomes "-v".
    return "-" + args[0];
  }
}
