/*
 * Buffers input bytes into 4-byte words for the subclass's processWord and counts every byte.
 * finish pads and passes the length in bits to the subclass before processBlock, and doFinal leads
 * to the subclass's digest. reset clears only the state kept in this class.
 */
package unnamed;

/**
 * Base of the MD4-family digests: gathers input into 4-byte words, pads the last block with a
 * 1 bit, zeros and the 64-bit message length in bits.
 */
public abstract class GeneralDigest implements Digest2 {
    public final byte[] xBuf = new byte[4];
    public int xBufOff;
    public long byteCount;

    public void update(byte in) {
        xBuf[xBufOff++] = in;
        // Each full word is handed on at once, and the buffer index goes back to 0.
        if (xBufOff == xBuf.length) {
            processWord(xBuf, 0);
            xBufOff = 0;
        }
        byteCount++;
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        for (int i = 0; i < len; i++) {
            update(in[inOff + i]);
        }
    }

    public void finish() {
        // The bit length is taken before padding, because the padding bytes also go through update
        // and raise byteCount.
        long bitLength = byteCount << 3;
        update((byte) 128);
        // After the 0x80 byte, zeros fill the word; for 5 bytes in, 0x80 lands at index 1 and
        // zeros at 2 and 3, completing the word.
        while (xBufOff != 0) {
            update((byte) 0);
        }
        processLength(bitLength);
        processBlock();
    }

    public void reset() {
        byteCount = 0;
        xBufOff = 0;
        for (int i = 0; i < xBuf.length; i++) {
            xBuf[i] = 0;
        }
    }

    @Override
    public int getDigestSize() {
        return getDigestLength();
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        return digest(out, outOff);
    }

    public abstract int digest(byte[] out, int outOff);

    public abstract int getDigestLength();

    public abstract void processWord(byte[] in, int inOff);

    public abstract void processLength(long bitLength);

    public abstract void processBlock();
}
