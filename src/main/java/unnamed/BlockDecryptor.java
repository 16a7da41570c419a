package unnamed;

import org.bouncycastle.crypto.engines.RC4Engine;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * RC4 over a key slice (Bouncy Castle's engine). Seeded with addSeedMaterial, nextBytes fills an
 * array with its key stream.
 */
public class BlockDecryptor extends RC4Engine {

    public void init(byte[] key, int off, int len) {
        init(true, new KeyParameter(key, off, len));
    }

    public void addSeedMaterial(byte[] seed) {
        init(seed, 0, seed.length);
    }

    public void nextBytes(byte[] bytes) {
        processBytes(bytes, 0, bytes.length, bytes, 0);
    }
}
