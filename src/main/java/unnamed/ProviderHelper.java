package unnamed;

public abstract class ProviderHelper {
    /**
     * A static entry point that only delegates to DigestWrapper.wrap.
     */
    public static DigestWrapper forDigest(Digest digest) {
        return DigestWrapper.wrap(digest);
    }
}
