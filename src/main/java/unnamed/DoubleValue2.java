/*
 * Wraps a single double as a NumberValue, built either from a number or from text through
 * Double.parseDouble, and prints it through DoubleFormat.
 */
package unnamed;

public final class DoubleValue2 extends NumberValue {

    public final double value;

    public DoubleValue2(String text) {
        this(Double.parseDouble(text));
    }

    public DoubleValue2(double value) {
        this.value = value;
    }

    public double getValue() {
        return this.value;
    }

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public String toString() {
        return DoubleFormat.format(this.value);
    }
}
