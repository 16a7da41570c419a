/*
 * Callback that receives a named event with its origin, Bundle parameters and timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface EventListener2 {

    void onEvent(String eventName, String origin, Bundle params, long timestamp);
}
