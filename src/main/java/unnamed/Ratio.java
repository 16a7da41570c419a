/*
 * Numeric value that pairs a decimal base with a size provider. Its scale is the base scale times
 * the provider's size, for example 2 times 3 gives 6. Its value is the base's unscaled value.
 */
package unnamed;

import java.math.BigInteger;

public class Ratio implements NumericValue {
	public final DecimalValue base;
	public final SizeProvider exponent;

	public Ratio(DecimalValue base, SizeProvider exponent) {
		this.base = base;
		this.exponent = exponent;
	}

	@Override
	public int getScale() {
		return base.getScale() * exponent.size();
	}

	@Override
	public BigInteger getValue() {
		return base.getUnscaledValue();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof Ratio))
			return false;

		Ratio otherNumber = (Ratio) other;
		if (!(base.equals(otherNumber.base) && (exponent.equals(otherNumber.exponent))))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = base.hashCode();
		// Rotating the exponent hash by 16 before the XOR stops equal hashes from cancelling to
		// zero, and it agrees with equals, which compares both fields.
		result ^= ((int) IntBits.rotateLeft(exponent.hashCode(), 16));
		return result;
	}
}
