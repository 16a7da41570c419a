/*
 * Runnable that records that a service has connected: holding the connection's lock, it clears the
 * pending flag and, only if the client is not yet connected, logs and gives the client the
 * callback.
 */
package unnamed;

public final class ConnectTask implements Runnable {
    public final MeasurementServiceConnection connection;
    public final MeasurementService2 callback;

    public ConnectTask(MeasurementServiceConnection msc, MeasurementService2 iInterface) {
        connection = msc;
        callback = iInterface;
    }

    @Override
    public final void run() {
        synchronized (connection) {
            MeasurementServiceConnection.setPending(connection, false);
            // This check keeps a client that is already connected from having its service
            // replaced.
            if (!connection.client.isConnected()) {
                connection.client.getLogger().verbose().log("Connected to service");
                connection.client.setService(callback);
            }
        }
    }
}
