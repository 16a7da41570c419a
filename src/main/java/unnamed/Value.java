package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An event to send: its name, encoded payload, times and metadata. */
public class Value {
    public final String name;
    public final byte[] payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public Value(String name, byte[] payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.name = name;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata == null ? Collections.<String, String>emptyMap() : new HashMap<>(metadata);
    }

    public String getName() {
        return name;
    }

    public byte[] getPayload() {
        return payload;
    }
}
