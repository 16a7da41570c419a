package unnamed;

import java.util.Map;

/** An event as it is stored: the same fields as the Value it was made from. */
public class Payload extends Value {
    public Payload(String name, byte[] payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        super(name, payload, eventMillis, uptimeMillis, metadata);
    }
}
