package unnamed;

import org.bouncycastle.crypto.digests.SHA3Digest;

/**
 * SHA-3 of the given output size (224, 256, 384 or 512 bits), done by Bouncy Castle's SHA3Digest.
 */
public class SizedDigest extends SHA3Digest {
    public SizedDigest(int bitLength) {
        super(bitLength);
    }
}
