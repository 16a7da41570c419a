package unnamed;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;

/**
 * A block cipher that buffers partial blocks and pads the last one (PKCS#7), from Bouncy Castle.
 */
public class BufferedCipher extends PaddedBufferedBlockCipher {

    public BufferedCipher(BlockCipher cipher) {
        super(cipher);
    }

    /** Starts with a key and an IV given as a ByteSliceWrapper around KeyBytes. */
    public void init(boolean forEncryption, ByteSliceWrapper params) {
        init(forEncryption, new ParametersWithIV(new KeyParameter(((KeyBytes) params.getSource()).getKey()), params.getData()));
    }
}
