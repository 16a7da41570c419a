package unnamed;

import org.bouncycastle.crypto.digests.SHA224Digest;

/**
 * SHA-224, done by Bouncy Castle's SHA224Digest.
 */
public class IterativeDigest extends SHA224Digest {
    public IterativeDigest() {
    }
}
