/*
 * Builds a connection-failure exception from a ConnectInfo, formatting host, port, timeout and any
 * non-null message into its text and keeping host, port, timeout and reason for callers.
 */
package unnamed;

public class ConnectFailedException extends AppException2 {
   private static final long serialVersionUID = -3818807731125317729L;
   public String host;
   public int port;
   public int timeout;
   public ConnectFailedException(ConnectInfo info) {
      super("Couldn't connect to host, port: " + info.getHost() + ", " + info.getPort() + "; timeout " + info.getTimeout() + (info.getMessage() != null ? "; " + info.getMessage() : ""));
      this.host = info.getHost();
      this.port = info.getPort();
      this.timeout = info.getTimeout();
      this.setReason(info.getReason());
   }
}
