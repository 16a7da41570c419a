package unnamed;

import org.bouncycastle.crypto.digests.SHAKEDigest;

/**
 * SHAKE of the given strength (128 or 256), done by Bouncy Castle's SHAKEDigest.
 */
public class WideDigest extends SHAKEDigest {
    public WideDigest(int bitLength) {
        super(bitLength);
    }
}
