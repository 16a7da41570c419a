package unnamed;

/** The one provider instance; getProvider hands it out. */
public final class CryptoProvider {
    public static final CryptoProvider INSTANCE = new CryptoProvider();

    public CryptoProvider getProvider() {
        return this;
    }
}
