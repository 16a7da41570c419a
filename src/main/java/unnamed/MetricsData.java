package unnamed;

/** Metrics of a measurement source. */
public interface MetricsData {
}
