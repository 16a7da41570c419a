/*
 * Supplies a Flags2 through a wrapped provider, with a FeatureFlags3 instance as the default. Both
 * static checks read through the shared instance field, so replacing it changes what they report.
 */
package unnamed;

public final class FlagsHolder implements Provider5<Flags2> {
  public static FlagsHolder instance = new FlagsHolder();
  public final Provider5<Flags2> provider;
  public FlagsHolder() {
    this(ProviderUtils.ofInstance(new FeatureFlags3()));
  }

  public FlagsHolder(Provider5<Flags2> provider) {
    this.provider = ProviderUtils.wrap(provider);
  }

  @Override
  public final Flags2 get() {
    return provider.get();
  }

  public static boolean isEnabled() {
    return instance.get().isEnabled();
  }

  public static boolean isVerbose() {
    return instance.get().isFlagSet();
  }
}
