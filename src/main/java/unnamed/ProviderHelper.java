package unnamed;

import org.bouncycastle.crypto.Digest;

public abstract class ProviderHelper {
    /**
     * A static entry point that only wraps the digest in a DigestHolder.
     */
    public static DigestHolder forDigest(Digest digest) {
        return new DigestHolder(digest);
    }
}
