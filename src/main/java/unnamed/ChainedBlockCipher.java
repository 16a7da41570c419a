package unnamed;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.modes.CBCBlockCipher;

/**
 * Cipher-block chaining over a block cipher, from Bouncy Castle.
 */
public class ChainedBlockCipher extends CBCBlockCipher {

    public ChainedBlockCipher(BlockCipher cipher) {
        super(cipher);
    }
}
