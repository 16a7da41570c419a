package unnamed;

import android.os.Bundle;

/** Receives the messages the analytics listeners pass on, each under a numeric code. */
public interface ConnectorListener {
    void deliver(int code, Bundle message);
}
