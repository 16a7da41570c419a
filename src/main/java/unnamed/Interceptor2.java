package unnamed;

/** The public face of one AppMeasurement. */
public final class Interceptor2 {
    public final AppMeasurement measurement;

    public Interceptor2(AppMeasurement measurement) {
        this.measurement = measurement;
    }
}
