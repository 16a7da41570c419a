package unnamed;

import org.bouncycastle.crypto.digests.SHA512Digest;

/**
 * SHA-512, done by Bouncy Castle's SHA512Digest.
 */
public class PermutedDigest extends SHA512Digest {
    public PermutedDigest() {
    }

    public PermutedDigest(PermutedDigest t) {
        super(t);
    }
}
