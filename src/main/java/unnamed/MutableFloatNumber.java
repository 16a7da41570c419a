package unnamed;

import java.math.BigInteger;

/**
 * A binary floating point number that can be scaled by powers of ten without losing precision:
 * value = significand * 2^scale. Used to find the 15 decimal digits of a double.
 */
public final class MutableFloatNumber {
    /** Extra bits kept when dividing by a power of ten. */
    public static final int GUARD_BITS = 64;
    /** Twice 10^14 - 1/2: at or above it the whole part rounds to 15 digits. */
    public static final BigInteger TWICE_LOWER = BigInteger.TEN.pow(14).shiftLeft(1).subtract(BigInteger.ONE);
    /** Twice 10^15 - 1/2: below it the whole part rounds to at most 15 digits. */
    public static final BigInteger TWICE_UPPER = BigInteger.TEN.pow(15).shiftLeft(1).subtract(BigInteger.ONE);

    public BigInteger significand;
    public int scale;

    /**
     * @param mantissa the binary digits, the highest set bit standing for 2^binaryExponent
     * @param binaryExponent the power of two of the highest bit
     */
    public MutableFloatNumber(BigInteger mantissa, int binaryExponent) {
        this.significand = mantissa;
        this.scale = binaryExponent - (mantissa.bitLength() - 1);
    }

    /** Multiplies the value by 10^power (divides for a negative power). */
    public void scaleByPowerOfTen(int power) {
        if (power >= 0) {
            significand = significand.multiply(BigInteger.TEN.pow(power));
        } else {
            BigInteger divisor = BigInteger.TEN.pow(-power);
            int shift = divisor.bitLength() + GUARD_BITS;
            significand = significand.shiftLeft(shift).divide(divisor);
            scale -= shift;
        }
    }

    /** The power of two of the highest set bit of the value. */
    public int getBinaryExponent() {
        return significand.bitLength() - 1 + scale;
    }

    /** True when the value is at least 10^14 - 1/2, so it needs no further multiplying by ten. */
    public boolean isAboveLowerBound() {
        return compareTwice(TWICE_LOWER) >= 0;
    }

    /** True when the value is below 10^15 - 1/2, so it needs no further dividing by ten. */
    public boolean isBelowUpperBound() {
        return compareTwice(TWICE_UPPER) < 0;
    }

    /** Compares twice the value with the given whole number. */
    public int compareTwice(BigInteger bound) {
        int shift = scale + 1;
        return shift >= 0 ? significand.shiftLeft(shift).compareTo(bound)
                : significand.compareTo(bound.shiftLeft(-shift));
    }

    /** Rounds the significand to 64 bits. */
    public void normalize() {
        int excess = significand.bitLength() - 64;
        if (excess > 0) {
            // round half up on the last bit dropped
            significand = significand.shiftRight(excess - 1).add(BigInteger.ONE).shiftRight(1);
            scale += excess;
        } else if (excess < 0) {
            significand = significand.shiftLeft(-excess);
            scale += excess;
        }
    }

    /**
     * The whole part of the value as the decimal significand, the first 24 bits of its fraction,
     * and the given decimal exponent.
     */
    public DecimalFloat toDecimalFloat(int exponent) {
        if (scale >= 0) {
            return new DecimalFloat(significand.shiftLeft(scale).longValue(), 0, exponent);
        }
        long whole = significand.shiftRight(-scale).longValue();
        BigInteger fraction = significand.subtract(BigInteger.valueOf(whole).shiftLeft(-scale));
        int fraction24 = fraction.shiftLeft(24).shiftRight(-scale).intValue();
        return new DecimalFloat(whole, fraction24, exponent);
    }
}
