/*
 * Singleton cache key that adds nothing to a digest, so every use of it hashes alike.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {

  public static final EmptySignature INSTANCE = new EmptySignature();

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    /**
     * Adds no bytes, so the digest is left unchanged.
     */
    @Override
    public void updateDigest(MessageDigest messageDigest) {
    // Ignore.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
