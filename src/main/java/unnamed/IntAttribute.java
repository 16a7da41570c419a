/*
 * Holds a PDF number both as a double and as the text passed to the base attribute, with the same
 * type code 2 for int and float.
 */
package unnamed;

/**
 * A PDF number; whole values are written without a fraction.
 */
public class IntAttribute extends Attribute2 {

    public double value;

    public IntAttribute(int value) {
        super(2, String.valueOf(value));
        this.value = value;
    }

    public IntAttribute(float value) {
        super(2, format(value));
        this.value = value;
    }

    public int getIntValue() {
        return (int) value;
    }

    /**
     * Whole floats print as ints, so 3.0f gives "3". Others go through Float.toString with
     * trailing zeros and the exponent removed, so 1.5E-4f gives "0.00015".
     */
    static String format(float v) {
        if (v == (int) v) {
            return String.valueOf((int) v);
        }
        return new java.math.BigDecimal(Float.toString(v)).stripTrailingZeros().toPlainString();
    }
}
