package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IScionService extends IInterface {
    int getVersion();
    /**
     * Sends one named event with its bundle and returns nothing to the caller.
     */
    void sendMessage(String app_id, String eventName, Bundle bundle, long timestamp);
}
