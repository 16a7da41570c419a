/*
 * Getters for metrics, a named source, width, height, count, ratio and a typeface spec.
 */
package unnamed;

public interface MeasurementSource {
    MetricsData getMetrics();

    NamedCode getSource();

    int getHeight();

    int getCount();

    double getRatio();

    TypefaceSpec getTypeface();

    int getWidth();
}
