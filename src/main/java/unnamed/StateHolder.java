/*
 * Adapts a HashDigest to MessageDigest's engine methods, so it can be used wherever a
 * MessageDigest is expected. The algorithm name comes from the digest. Every update, finish, reset
 * and length call goes to that digest.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * A java.security MessageDigest that does its work with one of this package's HashDigests.
 */
public class StateHolder extends MessageDigest {
    public HashDigest state;

    public StateHolder(HashDigest state) {
        super(state.getAlgorithmName());
        this.state = state;
    }

    @Override
    protected void engineUpdate(byte input) {
        state.updateByte(input);
    }

    @Override
    protected void engineUpdate(byte[] input, int offset, int len) {
        state.update(input, offset, len);
    }

    @Override
    protected byte[] engineDigest() {
        // The output array is sized from getDigestSize on each call, and doFinal fills it from
        // offset 0.
        byte[] out = new byte[state.getDigestSize()];
        state.doFinal(out, 0);
        return out;
    }

    @Override
    protected void engineReset() {
        state.reset();
    }

    @Override
    protected int engineGetDigestLength() {
        return state.getDigestSize();
    }
}
