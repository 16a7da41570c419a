package unnamed;

import org.bouncycastle.crypto.digests.SHA256Digest;

/**
 * SHA-256, done by Bouncy Castle's SHA256Digest.
 */
public class KeyedDigest extends SHA256Digest {
    public KeyedDigest() {
    }
}
