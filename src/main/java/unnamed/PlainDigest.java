package unnamed;

import org.bouncycastle.crypto.digests.MD5Digest;

/**
 * MD5, done by Bouncy Castle's MD5Digest.
 */
public class PlainDigest extends MD5Digest {
    public PlainDigest() {
    }
}
