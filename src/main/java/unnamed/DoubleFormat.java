package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Formats a number the way a spreadsheet shows it: at most 15 significant digits, no exponent for
 * ordinary magnitudes and no trailing zeros.
 */
public final class DoubleFormat {
    private DoubleFormat() {
    }

    public static String format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return Double.toString(value);
        }
        if (value == 0.0) {
            return "0";
        }
        BigDecimal rounded = new BigDecimal(value).round(new MathContext(15)).stripTrailingZeros();
        double magnitude = Math.abs(value);
        return magnitude >= 1e-9 && magnitude < 1e20 ? rounded.toPlainString() : rounded.toString();
    }
}
