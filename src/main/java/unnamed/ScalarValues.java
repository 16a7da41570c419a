/*
 * Holds a shared log-sink instance and double constants for one and zero.
 */
package unnamed;

public final  class ScalarValues extends BaseValue implements LogSink {

    public static final LogSink INSTANCE = new ScalarValues();

    public static final DoubleValue ONE = new DoubleValue(1.0);
    public static final DoubleValue ZERO = new DoubleValue(0.0);

}
