package unnamed;

import org.bouncycastle.crypto.digests.SHA1Digest;

/**
 * SHA-1, done by Bouncy Castle's SHA1Digest.
 */
public class GroupDigest extends SHA1Digest {
    public GroupDigest() {
    }
}
