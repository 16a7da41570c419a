package unnamed;

import com.sun.mail.util.SocketConnectException;

/**
 * A failed socket connect: host, port, connect timeout and the failure behind it.
 */
public class ConnectInfo extends SocketConnectException {

    public ConnectInfo(String message, Exception reason, String host, int port, int timeout) {
        super(message, reason, host, port, timeout);
    }

    public int getTimeout() {
        return getConnectionTimeout();
    }

    public Exception getReason() {
        return getException();
    }
}
