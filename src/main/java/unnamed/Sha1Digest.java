/*
 * Computes a SHA-1 digest from 32-bit big-endian words. processWord packs four bytes into
 * schedule; at 16 words, processBlock expands them to 80 and mixes them into the chaining values
 * h0–h4. processLength writes the 64-bit message bit count into the last two words of the final
 * block. digest writes h0–h4 as 20 bytes and then resets, so one instance can hash messages one
 * after another.
 */
package unnamed;

import org.bouncycastle.util.Pack;

public class Sha1Digest extends GeneralDigest
{

    private static final int G2 = 0x5a827999;
    private static final int G3 = 0x6ed9eba1;
    private static final int G4 = 0x8f1bbcdc;
    private static final int G5 = 0xca62c1d6;

    private static final int DIGEST_SIZE = 20;

    /**
     * Chaining values carried from block to block; after the last block they form the digest.
     */
    public int h0, h1, h2, h3, h4;

    /**
     * Slots 0–15 hold the current block's message words, and slots 16–79 hold the expanded words
     * made by processBlock.
     */
    public int[] schedule = new int[80];
    /**
     * Number of message words held for the current block, 0 to 16; reaching 16 runs processBlock,
     * which sets it back to 0.
     */
    public int wordCount;

    /**
     * Standard constructor
     */
    public Sha1Digest() {
        reset();
    }

    @Override
    public int digest(byte[] out, int outOff)
    {
        finish();

        // The five words go out big-endian from outOff, so out needs 20 bytes from there.
        Pack.intToBigEndian(h0, out, outOff);
        Pack.intToBigEndian(h1, out, outOff + 4);
        Pack.intToBigEndian(h2, out, outOff + 8);
        Pack.intToBigEndian(h3, out, outOff + 12);
        Pack.intToBigEndian(h4, out, outOff + 16);

        reset();

        return DIGEST_SIZE;
    }

    /**
     * return the size, in bytes, of the digest produced by this message digest.
     * @return the size, in bytes, of the digest produced by this message digest.
     */
    @Override
    public int getDigestLength() {
        return DIGEST_SIZE;
    }

    /**
     * Takes each bit from y where x has a 1 and from z where x has a 0; majority sets a bit set in
     * at least two inputs.
     */
    public final int choose(int x, int y, int z)
    {
        return (x & y) | (~x & z);
    }

    public final int parity(int x, int y, int z)
    {
        return x ^ y ^ z;
    }

    public final int majority(int x, int y, int z)
    {
        return (x & y) | (x & z) | (y & z);
    }

    @Override
    public void processBlock()
    {
        int i;

        //
        // expand 16 word block into 80 word blocks.
        //
        for (i = 16; i < 80; i++) {
            // Word i is the XOR of words i-3, i-8, i-14 and i-16, rotated left one bit, so each
            // expanded word depends only on earlier ones.
            int t=schedule[i - 3] ^ schedule[i - 8] ^
                schedule[i - 14] ^ schedule[i - 16];
            schedule[i] = t << 1 | t >>> 31;
        }

        //
        // set up working variables.
        //
        int A = h0;
        int B = h1;
        int C = h2;
        int D = h3;
        int E = h4;
        i = 0;

        // Each pass does five steps and rotates the roles of A–E instead of moving values, so four
        // passes make 20 steps. The four stages use choose, parity, majority and parity with G2 to
        // G5 on schedule words 0–19, 20–39, 40–59 and 60–79, leaving i at 80.
        for (int j = 0; j < 4; j++) {
            // E = rotateLeft(A, 5) + f(B, C, D) + E + schedule[i++] + G2;
            // B = rotateLeft(B, 30)
            E += (A << 5 | A >>> 27) + choose(B, C, D) + schedule[i++] + G2;
            B = B << 30 | B >>> 2;

            D += (E << 5 | E >>> 27) + choose(A, B, C) + schedule[i++] + G2;
            A = A << 30 | A >>> 2;

            C += (D << 5 | D >>> 27) + choose(E, A, B) + schedule[i++] + G2;
            E = E << 30 | E >>> 2;

            B += (C << 5 | C >>> 27) + choose(D, E, A) + schedule[i++] + G2;
            D = D << 30 | D >>> 2;

            A += (B << 5 | B >>> 27) + choose(C, D, E) + schedule[i++] + G2;
            C = C << 30 | C >>> 2;
        }

        for (int j = 0; j < 4; j++) {
            // E = rotateLeft(A, 5) + f(B, C, D) + E + schedule[i++] + G3;
            // B = rotateLeft(B, 30)
            E += (A << 5 | A >>> 27) + parity(B, C, D) + schedule[i++] + G3;
            B = B << 30 | B >>> 2;

            D += (E << 5 | E >>> 27) + parity(A, B, C) + schedule[i++] + G3;
            A = A << 30 | A >>> 2;

            C += (D << 5 | D >>> 27) + parity(E, A, B) + schedule[i++] + G3;
            E = E << 30 | E >>> 2;

            B += (C << 5 | C >>> 27) + parity(D, E, A) + schedule[i++] + G3;
            D = D << 30 | D >>> 2;

            A += (B << 5 | B >>> 27) + parity(C, D, E) + schedule[i++] + G3;
            C = C << 30 | C >>> 2;
        }

        for (int j = 0; j < 4; j++) {
            // E = rotateLeft(A, 5) + f(B, C, D) + E + schedule[i++] + G4;
            // B = rotateLeft(B, 30)
            E += (A << 5 | A >>> 27) + majority(B, C, D) + schedule[i++] + G4;
            B = B << 30 | B >>> 2;

            D += (E << 5 | E >>> 27) + majority(A, B, C) + schedule[i++] + G4;
            A = A << 30 | A >>> 2;

            C += (D << 5 | D >>> 27) + majority(E, A, B) + schedule[i++] + G4;
            E = E << 30 | E >>> 2;

            B += (C << 5 | C >>> 27) + majority(D, E, A) + schedule[i++] + G4;
            D = D << 30 | D >>> 2;

            A += (B << 5 | B >>> 27) + majority(C, D, E) + schedule[i++] + G4;
            C = C << 30 | C >>> 2;
        }

        for (int j = 0; j <= 3; j++) {
            // E = rotateLeft(A, 5) + f(B, C, D) + E + schedule[i++] + G5;
            // B = rotateLeft(B, 30)
            E += (A << 5 | A >>> 27) + parity(B, C, D) + schedule[i++] + G5;
            B = B << 30 | B >>> 2;

            D += (E << 5 | E >>> 27) + parity(A, B, C) + schedule[i++] + G5;
            A = A << 30 | A >>> 2;

            C += (D << 5 | D >>> 27) + parity(E, A, B) + schedule[i++] + G5;
            E = E << 30 | E >>> 2;

            B += (C << 5 | C >>> 27) + parity(D, E, A) + schedule[i++] + G5;
            D = D << 30 | D >>> 2;

            A += (B << 5 | B >>> 27) + parity(C, D, E) + schedule[i++] + G5;
            C = C << 30 | C >>> 2;
        }

        // int addition wraps, giving the sum modulo 2^32 that the algorithm uses.
        h0 += A;
        h1 += B;
        h2 += C;
        h3 += D;
        h4 += E;

        //
        // reset start of the schedule array
        //
        wordCount = 0;
        // Only the first 16 words need clearing, because the expansion rewrites words 16–79 before
        // they are read.
        for (i = 0; i < 16; i++) {
            schedule[i] = 0;
        }
    }

    @Override
    public void processWord(
            byte[]  in,
            int     inOff)
    {
        // The first byte needs no mask, because shifting it left by 24 drops any sign-extension
        // bits; bytes 0x61 0x62 0x63 0x64 give 0x61626364.
        int n = in[inOff] << 24;
        n |= (in[++inOff] & 0xff) << 16;
        n |= (in[++inOff] & 0xff) << 8;
        n |= in[++inOff] & 0xff;
        schedule[wordCount] = n;

        //
        // if we got a 64 byte block, process it.
        //
        if (++wordCount == 16) {
            processBlock();
        }
    }

    @Override
    public void processLength(
            long    bitLength)
    {
        // The length needs words 14 and 15 free; if more are used, that block is processed first
        // and the length goes into the zeroed next block.
        if (wordCount > 14) {
            processBlock();
        }
        // The high 32 bits go in word 14 and the low 32 bits in word 15; a 3-byte message has
        // bitLength 24, giving 0 and 24.
        schedule[14] = (int)(bitLength >>> 32);
        schedule[15] = (int)(bitLength & 0xffffffff);
    }

    /**
     * reset the chaining variables
     */
    @Override
    public void reset()
    {
        super.reset();

        h0 = 0x67452301;
        h1 = 0xefcdab89;
        h2 = 0x98badcfe;
        h3 = 0x10325476;
        h4 = 0xc3d2e1f0;

        wordCount = 0;
        // Clears all 80 words and the word count, discarding any partly filled block.
        for (int i = 0; i != schedule.length; i++) {
            schedule[i] = 0;
        }
    }
}
