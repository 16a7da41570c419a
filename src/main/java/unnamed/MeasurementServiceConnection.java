package unnamed;

/** A pending or made connection of a MeasurementServiceClient to its service. */
public final class MeasurementServiceConnection {
    public final MeasurementServiceClient client;
    public boolean pending;

    public MeasurementServiceConnection(MeasurementServiceClient client) {
        this.client = client;
    }

    public static boolean setPending(MeasurementServiceConnection connection, boolean pending) {
        connection.pending = pending;
        return pending;
    }
}
