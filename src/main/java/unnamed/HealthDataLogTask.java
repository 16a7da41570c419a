/*
 * Queued task that forwards one health-data record to the enclosing AppMeasurement's measurement
 * service, using an event code, a label and a first parameter stored at construction.
 */
package unnamed;

public final class HealthDataLogTask extends AppMeasurement.TaskRunnable {
    public final int healthEventCode;
    public final Object firstParam;
    public final Object secondParam;
    public final Object thirdParam;
    public final String eventName;
    public final AppMeasurement outer;

    public HealthDataLogTask(AppMeasurement outer, boolean defer, int type, String label, Object p0, Object p1, Object p2) {
        outer.super(false);
        this.healthEventCode = 5;
        this.eventName = label;
        this.firstParam = p0;
        this.secondParam = null;
        this.thirdParam = null;
        this.outer = outer;
    }

    @Override
    public final void doRun() {
        // The first parameter is wrapped with ObjectWrapper, and the last two slots are sent as
        // wrapped nulls.
        AppMeasurement.getMeasurementService(this.outer).logHealthData(this.healthEventCode, this.eventName, ObjectWrapper.wrap(this.firstParam), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
    }
}
