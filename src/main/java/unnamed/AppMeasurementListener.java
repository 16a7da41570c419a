package unnamed;

import android.os.Bundle;

/** Receives each logged measurement event. */
public interface AppMeasurementListener {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
