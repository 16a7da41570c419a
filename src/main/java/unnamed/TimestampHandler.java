package unnamed;

/** Receives timestamps posted to it and passes each to its listener. */
public class TimestampHandler {
    public interface Listener {
        void onTimestamp(long timestamp);
    }

    public long lastTimestamp;
    public Listener listener;

    public static void onTimestamp(TimestampHandler handler, long timestamp) {
        handler.lastTimestamp = timestamp;
        if (handler.listener != null) {
            handler.listener.onTimestamp(timestamp);
        }
    }
}
