/*
 * Supplies new XmssInstance objects built from four injected suppliers: two of Digest, one of
 * Encoding and one of BuildInfo. The factory stores only the suppliers. Each get call asks every
 * supplier for a value and passes the four results to a fresh instance, so whether instances share
 * those values depends on the suppliers.
 */
package unnamed;

public final class XmssFactory implements Provider4<XmssInstance> {

    public final Supplier2<Digest> digestProvider;
    public final Supplier2<Digest> secondDigestProvider;
    public final Supplier2<Encoding> randomProvider;
    public final Supplier2<BuildInfo> clockProvider;

    public XmssFactory(final Supplier2<Digest> digestProvider,
                       final Supplier2<Digest> secondDigestProvider,
                       final Supplier2<Encoding> randomProvider,
                       final Supplier2<BuildInfo> clockProvider) {
        this.digestProvider = digestProvider;
        this.secondDigestProvider = secondDigestProvider;
        this.randomProvider = randomProvider;
        this.clockProvider = clockProvider;
    }

    public static XmssFactory create(final Supplier2<Digest> digestProvider,
                                     final Supplier2<Digest> secondDigestProvider,
                                     final Supplier2<Encoding> randomProvider,
                                     final Supplier2<BuildInfo> clockProvider) {
        return new XmssFactory(digestProvider, secondDigestProvider, randomProvider, clockProvider);
    }

    @Override
    public XmssInstance get() {
        // Arguments follow constructor field order; swapping the two digest suppliers would swap
        // the instance's first and second digests.
        return new XmssInstance(digestProvider.get(), secondDigestProvider.get(),
            randomProvider.get(), clockProvider.get());
    }

}
