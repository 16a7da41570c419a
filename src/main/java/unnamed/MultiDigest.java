package unnamed;

import org.bouncycastle.crypto.digests.SHA384Digest;

/**
 * SHA-384, done by Bouncy Castle's SHA384Digest.
 */
public class MultiDigest extends SHA384Digest {
    public MultiDigest() {
    }

    public MultiDigest(MultiDigest t) {
        super(t);
    }
}
