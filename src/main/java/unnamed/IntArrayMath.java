/*
 * modInverse splits the modulus m and the input x into 30-bit limbs, with f starting as m, g as x,
 * d as 0 and e as 1. Each round, binaryGcdStep runs 30 steps on the low limbs of f and g and
 * records a 2x2 matrix in t. montgomeryStep then applies that matrix to f and g, and
 * montgomeryMultiply applies it to d and e while adding multiples of m to keep the division by
 * 2^30 exact. After the round count from estimateInverseBits, signs are normalised and d is packed
 * back into 32-bit words.
 */
package unnamed;

/**
 * Modular inversion over arrays of 30-bit limbs, using branch-free
 * batches of 30 division steps.
 */
public abstract class IntArrayMath
{
    public static void montgomeryMultiply(int len, int[] x, int[] y, int[] z, int n, int[] r)
    {
        int u = z[0];
        int v = z[1];
        int q = z[2];
        int s = z[3];
        int last = len - 1;
        int signX = x[last] >> 31;
        int signY = y[last] >> 31;
        int corrX = (u & signX) + (v & signY);
        int corrY = (signX & q) + (signY & s);
        long r0 = r[0];
        long x0 = x[0];
        long y0 = y[0];
        long sumX0 = u * x0 + v * y0;
        long sumY0 = x0 * q + y0 * s;
        // choose multiples of r that clear the low 30 bits
        long adjustX = corrX - ((int) sumX0 * n + corrX & 0x3fffffff);
        long adjustY = corrY - ((int) sumY0 * n + corrY & 0x3fffffff);
        long carryY = sumY0 + r0 * adjustY >> 30;
        long carryX = sumX0 + r0 * adjustX >> 30;

        for (int i = 1; i < len; ++i)
        {
            long ri = r[i];
            long xi = x[i];
            long yi = y[i];
            long sumX = carryX + (u * xi + v * yi + ri * adjustX);
            long sumY = carryY + (xi * q + yi * s + ri * adjustY);
            x[i - 1] = (int) sumX & 0x3fffffff;
            carryX = sumX >> 30;
            y[i - 1] = (int) sumY & 0x3fffffff;
            carryY = sumY >> 30;
        }

        x[last] = (int) carryX;
        y[last] = (int) carryY;
    }

    public static void negateWords(int len, int mask, int[] x)
    {
        int len1 = len - 1;
        int c = 0;
        for (int i = 0; i < len1; ++i)
        {
            int sum = c + ((x[i] ^ mask) - mask);
            x[i] = 0x3fffffff & sum;
            c = sum >> 30;
        }
        x[len1] = c + ((x[len1] ^ mask) - mask);
    }

    public static void subtractWords(int len, int mask, int[] x, int[] y)
    {
        int len1 = len - 1;
        int signX = x[len1] >> 31;
        int c = 0;
        for (int i = 0; i < len1; ++i)
        {
            int sum = c + ((x[i] + (y[i] & signX) ^ mask) - mask);
            x[i] = 0x3fffffff & sum;
            c = sum >> 30;
        }
        x[len1] = c + ((x[len1] + (signX & y[len1]) ^ mask) - mask);
        int signResult = x[len1] >> 31;
        c = 0;
        for (int i = 0; i < len1; ++i)
        {
            int sum = c + (x[i] + (y[i] & signResult));
            x[i] = sum & 0x3fffffff;
            c = sum >> 30;
        }
        x[len1] = c + (x[len1] + (signResult & y[len1]));
    }

    public static void packWords(int n, int[] x, int xOff, int[] z, int zOff)
    {
        int rem = 0;
        long acc = 0;
        while (n > 0)
        {
            while (rem < Math.min(32, n))
            {
                acc |= (long) x[xOff] << rem;
                rem += 30;
                ++xOff;
            }

            z[zOff] = (int)acc;

            acc >>>= 32;
            rem -= 32;
            n -= 32;
            ++zOff;
        }
    }

    public static int binaryGcdStep(int eta, int f, int g, int[] z)
    {
        int u = 1;
        int v = 0;
        int q = 0;
        int r = 1;
        for (int i = 0; i < 30; ++i)
        {
            int signEta = eta >> 31;
            int oddMask = -(g & 1);
            int newG = g + (((f ^ signEta) - signEta) & oddMask);
            q += ((u ^ signEta) - signEta) & oddMask;
            r += ((v ^ signEta) - signEta) & oddMask;
            int swapMask = signEta & oddMask;
            eta = (eta ^ swapMask) - (swapMask + 1);
            f += newG & swapMask;
            // Because u and v double each step, the matrix maps the old pair to 2^30 times the new
            // pair. That is why montgomeryStep discards the low limb.
            g = newG >> 1;
            u = (u + (q & swapMask)) << 1;
            v = (v + (swapMask & r)) << 1;
        }

        z[0] = u;
        z[1] = v;
        z[2] = q;
        z[3] = r;

        return eta;
    }

    public static int estimateInverseBits(int n)
    {
        // Gives the number of steps to run: 256 bits gives (12544+47)/17 = 740, which is 25 rounds
        // of 30. Inputs under 46 bits take the larger constant.
        return (49 * n + (n < 46 ? 80 : 47)) / 17;
    }

    public static void unpackWords(int n, int[] x, int xOff, int[] z, int zOff)
    {
        int rem = 0;
        long acc = 0;
        while (n > 0)
        {
            if (rem < Math.min(30, n))
            {
                acc |= (x[xOff] & 0xFFFFFFFFL) << rem;
                rem += 32;
                ++xOff;
            }
            z[zOff++] = (int)acc & 0x3fffffff;
            acc >>>= 30;
            rem -= 30;
            n -= 30;
        }
    }

    public static int inverseMod2Pow32(int d)
    {
        // Newton iteration on an odd d: a correct inverse modulo 2^k becomes correct modulo
        // 2^(2k), and three more steps reach 32 bits. This is why m must be odd.
        int correct = (2 - d * d) * d;
        correct *= (2 - d * correct);
        correct *= (2 - d * correct);
        correct *= (2 - d * correct);
        return correct;
    }

    public static int modInverse(int[] m, int[] x, int[] z)
    {
        int mLength = m.length;
        // This requires a nonzero top word in m. lenT is ceil(bits/30), so 256 bits give 9 limbs.
        int bits = (mLength << 5) - IntBits.numberOfLeadingZeros(m[mLength - 1]);
        int lenT = (bits + 29) / 30;
        int[] t = new int[4];

        int[] d = new int[lenT];
        int[] e = new int[lenT];
        int[] f = new int[lenT];
        int[] g = new int[lenT];
        int[] md = new int[lenT];

        e[0] = 1;

        unpackWords(bits, x, 0, g, 0);
        unpackWords(bits, m, 0, md, 0);
        System.arraycopy(md, 0, f, 0, lenT);

        int negN0Inv = inverseMod2Pow32(md[0]);

        int len = estimateInverseBits(bits);
        // The step balance starts at -1 before the first batch.
        int eta = -1;

        for (int i = 0; i < len; i += 30)
        {
            eta = binaryGcdStep(eta, f[0], g[0], t);

            montgomeryMultiply(lenT, d, e, t, negN0Inv, md);
            montgomeryStep(lenT, f, g, t);
        }

        // A negative f means the whole result carries the opposite sign, so both f and d are
        // flipped under this mask.
        int neg = f[lenT - 1] >> 31;

        negateWords(lenT, neg, f);
        subtractWords(lenT, neg, d, md);

        packWords(bits, d, 0, z, 0);

        // The result combines a check that f equals 1 with a check that g is zero.
        return (ModularMath.equalsValue(lenT, f, 1) & ModularMath.isZero(lenT, g));
    }

    public static void montgomeryStep(int len, int[] f, int[] g, int[] t)
    {
        int u = t[0];
        int v = t[1];
        int q = t[2];
        int r = t[3];
        long f0 = f[0];
        long g0 = g[0];
        // The low 30 bits of limb 0 are zero by construction, so only the carry is kept.
        long carryF = u * f0 + v * g0 >> 30;
        long carryG = f0 * q + g0 * r >> 30;
        for (int i = 1; i < len; ++i)
        {
            long fi = f[i];
            long gi = g[i];
            long sumF = carryF + (u * fi + v * gi);
            long sumG = carryG + (fi * q + gi * r);
            f[i - 1] = (int)sumF & 0x3fffffff;
            carryF = sumF >> 30;
            g[i - 1] = 0x3fffffff & (int)sumG;
            carryG = sumG >> 30;
        }

        f[len - 1] = (int)carryF;
        g[len - 1] = (int)carryG;
    }
}
