/*
 * Arithmetic helpers for 128-bit blocks that are held either as 16 bytes or as two longs, with
 * Pack converting between the two forms. multiplyBlock decodes both blocks, multiplies them with
 * gfMultiply and writes the product back over x. The other methods are fixed-size XOR, copy, shift
 * and compare steps over the same two forms. Every byte helper with no length argument touches
 * exactly 16 bytes.
 */
package unnamed;

public abstract class GcmUtil
{
    public static void multiplyBlock(byte[] x, byte[] y)
    {
        long[] xLongs = toLongs(x);
        long[] yLongs = toLongs(y);
        gfMultiply(xLongs, yLongs);
        encodeLongs(xLongs, x);
    }

    /**
     * Returns -1 (all bits set) when the first 16 bytes match and 0 otherwise, with no early exit.
     * diff ORs together every byte difference. Folding shifts diff right without sign and keeps
     * its low bit, so a sign-extended difference such as 0x80 still gives a positive nonzero
     * value. Subtracting one goes negative only when folded is 0, and the arithmetic shift spreads
     * that sign: diff 0 gives -1, and diff 1 gives 0.
     */
    public static byte constantTimeAreEqual(byte[] a, byte[] b)
    {
        int diff = 0;

        for (int i = 0; i < 16; ++i)
        {
            diff |= a[i] ^ b[i];
        }

        int folded = diff >>> 1 | diff & 1;
        return (byte)((folded - 1) >> 31);
    }

    public static void encodeLongs(long[] longs, byte[] bytes)
    {
        Pack.longsToBytes(longs, 0, 2, bytes, 0);
    }

    public static void decodeLongs(byte[] bytes, long[] longs)
    {
        Pack.bytesToLongs(bytes, 0, longs, 0, 2);
    }

    public static long[] toLongs(byte[] bytes)
    {
        long[] longs = new long[2];
        Pack.bytesToLongs(bytes, 0, longs, 0, 2);
        return longs;
    }

    public static void copyLongs(long[] from, long[] to)
    {
        to[0] = from[0];
        to[1] = from[1];
    }

    public static void copyBytes(byte[] from, byte[] to)
    {
        for (int i = 0; i < 16; ++i)
        {
            to[i] = from[i];
        }
    }

    public static void multiplyByX(long[] x, long[] z)
    {
        long x0 = x[0];
        long x1 = x[1];
        // all ones when the top bit is set, selecting the reduction constant
        long mask = x0 >> 63;
        // & binds tighter than ^, so the constant is XORed in only when mask is all ones. Bit 63
        // of x1 moves into bit 0 of z[0], and -mask (0 or 1) puts x0's old top bit into bit 0 of
        // z[1]; when that bit is clear, this is a plain one-bit left shift of the pair.
        z[0] = (x0 ^ 0xE100000000000000L & mask) << 1 | x1 >>> 63;
        z[1] = x1 << 1 | -mask;
    }

    /**
     * Carry-less (XOR) product of two longs, keeping the low 64 bits. Each operand is split into
     * four masks that keep every fourth bit. Each z term groups the partial products whose bit
     * classes add up to one class mod 4: z1 takes 0+0, 1+3, 2+2 and 3+1. The final masks keep, for
     * each bit, only the group of its own class, so integer carries that land in other classes are
     * dropped.
     */
    public static long bitSlicedMultiply(long x, long y)
    {
        long x1 = x & 0x1111111111111111L;
        long x2 = x & 0x2222222222222222L;
        long x4 = x & 0x4444444444444444L;
        long x8 = x & 0x8888888888888888L;
        long y1 = y & 0x1111111111111111L;
        long y2 = y & 0x2222222222222222L;
        long y4 = y & 0x4444444444444444L;
        long y8 = y & 0x8888888888888888L;
        long z1 = x1 * y1 ^ x2 * y8 ^ x4 * y4 ^ x8 * y2;
        long z2 = x1 * y2 ^ x2 * y1 ^ x4 * y8 ^ x8 * y4;
        long z4 = x1 * y4 ^ x2 * y2 ^ x4 * y1 ^ x8 * y8;
        long z8 = x1 * y8 ^ x2 * y4 ^ x4 * y2 ^ x8 * y1;
        return z1 & 0x1111111111111111L | z2 & 0x2222222222222222L | z4 & 0x4444444444444444L | z8 &
            0x8888888888888888L;
    }

    /**
     * Multiplies the pair x by y in place with three half-size products per level, in the
     * Karatsuba pattern: x0*y0, x1*y1 and (x0^x1)*(y0^y1). For each product, the upper part comes
     * from multiplying bit-reversed operands and reversing the result, and the lower part from the
     * direct product shifted left by one. z5 merges the middle term, and the last two lines fold
     * the excess bits back with shifts of 1, 2, 7 and 57, 62, 63.
     */
    public static void gfMultiply(long[] x, long[] y)
    {
        long x0 = x[0];
        long x1 = x[1];
        long y0 = y[0];
        long y1 = y[1];
        long x0r = BitReversal.reverse(x0);
        long x1r = BitReversal.reverse(x1);
        long y0r = BitReversal.reverse(y0);
        long y1r = BitReversal.reverse(y1);
        long z0 = BitReversal.reverse(bitSlicedMultiply(x0r, y0r));
        long z1 = bitSlicedMultiply(x0, y0) << 1;
        long z2 = BitReversal.reverse(bitSlicedMultiply(x1r, y1r));
        long z3 = bitSlicedMultiply(x1, y1) << 1;
        long z4 = BitReversal.reverse(bitSlicedMultiply(x0r ^ x1r, y0r ^ y1r));
        long z5 = bitSlicedMultiply(x0 ^ x1, y0 ^ y1) << 1 ^ (z2 ^ z1 ^ z3) ^ (z3 << 62 ^ z3 << 57);
        x[0] = z0 ^ (z5 >>> 7 ^ (z5 ^ z5 >>> 1 ^ z5 >>> 2));
        x[1] = z5 << 57 ^ (z5 << 63 ^ z5 << 62) ^ (z4 ^ (z1 ^ z0 ^ z2) ^ (z3 ^ z3 >>> 1 ^ z3 >>> 2 ^ z3 >>> 7));
    }

    /**
     * Shifts the pair right by seven bits across both longs. The seven bits leaving x1 are kept as
     * carry and folded into z[0] with shifts of 0, 1, 2 and 7.
     */
    public static void divideByX(long[] x, long[] z)
    {
        long x0 = x[0];
        long x1 = x[1];
        long carry = x1 << 57;
        z[0] = carry >>> 7 ^ x0 >>> 7 ^ carry ^ carry >>> 1 ^ carry >>> 2;
        z[1] = (x0 << 57) | x1 >>> 7;
    }

    public static long[] identityElement()
    {
        long[] one = new long[2];
        one[0] = Long.MIN_VALUE;
        return one;
    }

    /**
     * Counts len down so the loop ends at zero; a zero or negative len changes nothing.
     */
    public static void xorBytesRange(byte[] x, int xOff, byte[] y, int yOff, int len)
    {
        while (--len >= 0)
        {
            x[xOff + len] ^= y[yOff + len];
        }
    }

    /**
     * BitInterleave expands each long into two longs of t, giving a 256-bit value. r first folds
     * t3 into t2, and r and t3 are then folded into the low two longs with the same shift set that
     * gfMultiply uses.
     */
    public static void multiplyAndReduce(long[] x, long[] z)
    {
        long[] t = new long[4];
        BitInterleave.expand(x[0], t, 0);
        BitInterleave.expand(x[1], t, 2);
        long t0 = t[0];
        long t1 = t[1];
        long t2 = t[2];
        long t3 = t[3];
        long r = t2 ^ t3 << 57 ^ t3 << 63 ^ t3 << 62;
        z[0] = t0 ^ r ^ r >>> 1 ^ r >>> 2 ^ r >>> 7;
        z[1] = t1 ^ t3 ^ t3 >>> 1 ^ t3 >>> 2 ^ t3 >>> 7 ^ r << 57 ^ r << 63 ^ r << 62;
    }

    /**
     * Unrolled four bytes per pass, so the do-while runs four passes. z may be x or y, because
     * each byte is read before it is written.
     */
    public static void xorBlockTo(byte[] x, int xOff, byte[] y, int yOff, byte[] z, int zOff)
    {
        int i = 0;

        do
        {
            z[zOff + i] = (byte)(x[xOff + i] ^ y[yOff + i]);
            int i1 = i + 1;
            z[zOff + i1] = (byte)(x[xOff + i1] ^ y[yOff + i1]);
            int i2 = i + 2;
            z[zOff + i2] = (byte)(x[xOff + i2] ^ y[yOff + i2]);
            int i3 = i + 3;
            z[zOff + i3] = (byte)(x[xOff + i3] ^ y[yOff + i3]);
            i = i + 4;
        }
        while (i < 16);
    }

    public static void xorBlockInPlace(byte[] x, byte[] y)
    {
        int i = 0;

        do
        {
            int value = x[i] ^ y[i];
            x[i] = ((byte)value);
            int i1 = i + 1;
            value = x[i1] ^ y[i1];
            x[i1] = ((byte)value);
            int i2 = i + 2;
            value = x[i2] ^ y[i2];
            x[i2] = ((byte)value);
            int i3 = i + 3;
            value = x[i3] ^ y[i3];
            x[i3] = ((byte)value);
            i = i + 4;
        }
        while (i < 16);
    }

    /**
     * Writes x from index 0 but reads y from yOff, so only len bytes at the front of x change.
     */
    public static void xorPartial(byte[] x, byte[] y, int yOff, int len)
    {
        while (--len >= 0)
        {
            x[len] ^= y[yOff + len];
        }
    }

    public static void xorBlockAt(byte[] x, byte[] y, int yOff)
    {
        int i = 0;

        do
        {
            int value = x[i] ^ y[yOff + i];
            x[i] = ((byte)value);
            int i1 = i + 1;
            value = x[i1] ^ y[yOff + i1];
            x[i1] = ((byte)value);
            int i2 = i + 2;
            value = x[i2] ^ y[yOff + i2];
            x[i2] = ((byte)value);
            int i3 = i + 3;
            value = x[i3] ^ y[yOff + i3];
            x[i3] = ((byte)value);
            i = i + 4;
        }
        while (i < 16);
    }

    public static void xorLongs(long[] x, long[] y, long[] z)
    {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
    }
}
