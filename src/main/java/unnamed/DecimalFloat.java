/*
 * Converts a binary floating value, given as a mantissa and a binary exponent, into an integer
 * significand, a fraction counted in units of 2^-24 and a decimal exponent stored offset by 14.
 * fromBinary estimates the power of ten and scales a MutableFloatNumber until its binary exponent
 * lies in 44..50. It then corrects the estimate by at most one step and normalises before building
 * the result. The instance methods round, format and print that result.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * 表示一个十进制浮点数，将二进制浮点数转换为十进制显示。
 */
final public class DecimalFloat {
	public static final BigDecimal TWO_POW_24 = new BigDecimal(BigInteger.ONE.shiftLeft(24));

    public final long significand;
    public final int fraction;
    public final int exponent;

    public DecimalFloat(long significand, int fraction, int exponent) {
		this.significand = significand;
    	this.fraction = fraction;
        this.exponent = exponent;
    }

    /**
     * 将二进制浮点数转换为十进制浮点数.
     *
     * @param mantissa 二进制浮点数的尾数
     * @param binaryExponent 二进制浮点数的指数
     */
    public static DecimalFloat fromBinary(BigInteger mantissa, int binaryExponent) {
    	int exponentAdjustment;
    	
        if (binaryExponent <= 49 && binaryExponent >= 46) {
        	exponentAdjustment = 0;
        }
        else {
        	// 用定点近似估算需要调整的十进制指数
        	exponentAdjustment = -(15204352 - 315653 * binaryExponent + 524288 >> 20);
        }
        
        final MutableFloatNumber dfm = new MutableFloatNumber(mantissa, binaryExponent);
        
        if (exponentAdjustment != 0) {
            dfm.scaleByPowerOfTen(-exponentAdjustment);
        }
        
        // Only binary exponents 44 to 50 are accepted. 44, 45 and 50 always move by one power of
        // ten, while 46 and 49 move only when outside their bound. Each move changes
        // exponentAdjustment by one in the opposite direction.
        switch (dfm.getBinaryExponent()) {
            case 44:
            case 45:
                dfm.scaleByPowerOfTen(1);
                --exponentAdjustment;
                break;
            case 46:
            	if (!dfm.isAboveLowerBound()) {
                    dfm.scaleByPowerOfTen(1);
                    --exponentAdjustment;
                }
                break;
            case 47:
            case 48:
                break;
            case 49:
            	if (!dfm.isBelowUpperBound()) {
                    dfm.scaleByPowerOfTen(-1);
                    ++exponentAdjustment;
                }
                break;
            case 50:
                dfm.scaleByPowerOfTen(-1);
                ++exponentAdjustment;
                break;
            default:
                throw new IllegalStateException("Bad binary exp " + dfm.getBinaryExponent() + ".");
        }

        dfm.normalize();
        
        return dfm.toDecimalFloat(exponentAdjustment);
    }

    public int getDecimalExponent() {
        return this.exponent + 14;
    }

    /**
     * Dividing by a power of two terminates, so divide needs no MathContext. substring(2) drops
     * the leading "0.": fraction 2^23 gives 0.5 and returns "5".
     */
    public final String getFractionDigits() {
    	if(fraction == 0) {
			return "0";
		}
    	else {
    		return this.toBigDecimal().toString().substring(2);
    	}
    }

    /**
     * 将小数位映射为实数.
     */
    public BigDecimal toBigDecimal() {
        return new BigDecimal(this.fraction).divide(TWO_POW_24);
    }

    public String toRoundedString() {
        // Adds 5 and then blanks the last digit: 1234567 becomes 1234572 and prints as 1234570.
        final long rounded = this.significand + 5;
        final StringBuilder result = new StringBuilder(24);
        result.append(rounded);
        result.setCharAt(result.length() - 1, '0');
        return result.toString();
    }

    public String toLongString() {
    	return Long.toString(significand);
    }

    public DecimalFloat round() {
        long rounded = this.significand;
        int rexp = this.exponent;

        // A fraction of at least 2^23, half of 2^24, rounds the significand up. Reaching 10^15
        // then drops a digit and raises the exponent, so 999999999999999 rounds up to
        // 100000000000000 with exponent + 1.
        if (this.fraction >= 1 << 23) {
            ++rounded;
        }
        
        final long tmp = rounded / 10;
        if (rounded >= 1000000000000000L) {
            return new DecimalFloat(tmp, 0, rexp + 1);
        }
        else {
            return new DecimalFloat(rounded, 0, rexp);
        }
    }

    /**
     * 将十进制浮点数以科学记数法的形式输出.
     */
    @Override
    public String toString() {
		String unscaledValue = String.valueOf(this.significand);

        return  getClass().getName() +
                " [" + unscaledValue.charAt(0) + "." +
                unscaledValue.substring(1) +
                " " +
                getFractionDigits() +
                "E" +
                this.getDecimalExponent() +
                ']';
    }
}
