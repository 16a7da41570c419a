package unnamed;

/** The measurement log as its parts reach it through the hub. */
public interface MeasurementLog {
    LogWriter warn();

    void logError(String message, Throwable error);
}
