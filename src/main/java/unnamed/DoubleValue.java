/*
 * Wraps a double together with a text form that is formatted on first request and cached.
 */
package unnamed;

public final class DoubleValue {
    public static final DoubleValue ZERO = new DoubleValue(0.0d);
    /**
     * Null until getText first runs; after that getText returns this cached string.
     */
    public String text;
    public final double value;

    public String getText() {
        if (this.text == null) {
            this.text = DoubleFormat.format(this.value);
        }
        return this.text;
    }

    @Override
    public final String toString() {
        return new StringBuffer(64).append(DoubleValue.class.getName()).append(" [").append(getText()).append("]").toString();
    }

    public DoubleValue(double d) {
        this.value = d;
    }
}
