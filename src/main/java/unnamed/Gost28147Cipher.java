/*
 * Adapts Bouncy Castle's GOST 28147-89 engine to the Transform interface, so each process call
 * encrypts or decrypts exactly one block.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.engines.GOST28147Engine;

/**
 * The GOST 28147-89 block cipher, done by Bouncy Castle's GOST28147Engine.
 */
public class Gost28147Cipher extends GOST28147Engine implements Transform {
    @Override
    public int getOutputSize() {
        return getBlockSize();
    }

    @Override
    public void init(boolean forEncryption, ParameterSet params) {
        // The cast requires params to also be a CipherParameters, or init throws
        // ClassCastException.
        super.init(forEncryption, (CipherParameters) params);
    }

    @Override
    public int process(byte[] in, int inOff, byte[] out, int outOff) {
        return processBlock(in, inOff, out, outOff);
    }
}
