/*
 * Builds a fresh TransportFactory2 on each get call from a context and two digests, each read from
 * its supplier at call time, not at construction.
 */
package unnamed;

import android.content.Context;

public final class UpProvider implements Provider4<TransportFactory2> {
  public final Supplier2<Context> contextProvider;
  public final Supplier2<Digest> firstProvider;
  public final Supplier2<Digest> secondProvider;

  public UpProvider(
      Supplier2<Context> contextProvider,
      Supplier2<Digest> firstProvider,
      Supplier2<Digest> secondProvider) {
    this.contextProvider = contextProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static UpProvider create(
      Supplier2<Context> contextProvider,
      Supplier2<Digest> firstProvider,
      Supplier2<Digest> secondProvider) {
    return new UpProvider(contextProvider, firstProvider, secondProvider);
  }

  @Override
  public TransportFactory2 get() {
    // Java evaluates these arguments left to right, so the suppliers are queried in field order,
    // and the first digest fills the second parameter.
    return new TransportFactory2(contextProvider.get(), firstProvider.get(), secondProvider.get());
  }
}
