/*
 * Declares the operations on a media service connection: permission checks, identifiers and
 * timestamps, subscribe and unregister by key, metadata and child queries, commands and messages
 * carrying Bundles, and adding or removing AppMeasurementListener callbacks.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MediaServiceBinder
{
    int checkCallingPermission(String permission);

    String getPackageName();

    String getCallerId();

    String getRootId();

    void subscribe(String key);

    Map<String, Object> queryMetadata(String from, String to, boolean flag);

    void sendCommand(String command, String association, Bundle value);

    void setExtras(Bundle extras);

    List<Bundle> getChildren(String label, String extra);

    void addListener(AppMeasurementListener callback);

    void removeListener(AppMeasurementListener listener);

    String getMediaId();

    void unregisterCallback(String key);

    long getTimestamp();

    void sendMessage(String action, String name, Bundle extras);
}
