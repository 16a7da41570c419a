package unnamed;

/**
 * The measurement hub its parts are made on: they reach its log and its worker/network scheduler
 * through it. Whoever builds the hub sets both.
 */
public class ServiceHub extends AppComponent {
    public MeasurementLog log;
    public DualThreadExecutor scheduler;

    public DualThreadExecutor getScheduler() {
        return scheduler;
    }

    public MeasurementLog getLogger() {
        return log;
    }
}
