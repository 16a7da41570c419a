/*
 * Supplies Digest values through one shared instance; create returns that instance, and get calls
 * ImplFactory.createAlternateImpl on each call.
 */
package unnamed;

public final class ProvidesFactory implements ResultSupplier<Digest> {
  public static final ProvidesFactory INSTANCE = new ProvidesFactory();

  public static ProvidesFactory create() {
    return INSTANCE;
  }

  public static Digest provideValue() {
    // A null result is rejected by checkNotNull with a fixed message.
    return Preconditions2.checkNotNull(ImplFactory.createAlternateImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Digest get() {
    return provideValue();
  }
}
