/*
 * Exposes two boolean checks read from a StringReaderFlagsProvider, obtained through a wrapped
 * provider held by the shared static instance.
 */
package unnamed;

public final class FeatureFlags implements Provider5 {
  public static FeatureFlags instance = new FeatureFlags();

  public final Provider5<StringReaderFlagsProvider> provider;

  public FeatureFlags(Provider5<StringReaderFlagsProvider> provider) {
    this.provider = ProviderUtils.wrap(provider);
  }

  public static boolean isFeatureEnabled() {
    // Goes through the static instance, so replacing instance changes what both checks read.
    return ((StringReaderFlagsProvider) instance.get()).isEnabled();
  }

  public static boolean isFeatureActive() {
    return ((StringReaderFlagsProvider) instance.get()).isStringReaderEnabled();
  }

  @Override
  public final Object get() {
    return provider.get();
  }

  public FeatureFlags() {
    this(ProviderUtils.of(new StringReaderFlags()));
  }
}
